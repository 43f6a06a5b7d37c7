// Stand-in name for Compose's ImageBitmap in the graphics.* files.
package graphics;

public interface ImageBitmap extends androidx.compose.ui.graphics.ImageBitmap {
}
