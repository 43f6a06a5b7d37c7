// Stand-in name for Compose's ImageVector in the vectors files (VectorIcon).
package vectors;

public interface VectorIcon extends androidx.compose.ui.graphics.vector.ImageVector {
}
