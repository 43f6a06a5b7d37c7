// Stand-in name for Compose's ImageVector in the vector files (IconImage).
package vector;

public interface IconImage extends graphics.ImageVector {
}
