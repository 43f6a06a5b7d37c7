// Stand-in name for Compose's ImageVector.Builder in the vectors files (IconBuilder).
package vectors;

public interface IconBuilder {
}
