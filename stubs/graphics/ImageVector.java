// Stand-in name for Compose's ImageVector in the graphics files (ImageVector).
package graphics;

public interface ImageVector extends androidx.compose.ui.graphics.vector.ImageVector {
}
