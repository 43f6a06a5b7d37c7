// Stand-in name for Compose's ImageVector in the app.graphics files (ImageVector).
package app.graphics;

public interface ImageVector extends androidx.compose.ui.graphics.vector.ImageVector {
}
