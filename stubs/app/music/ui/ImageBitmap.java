// Stand-in name for Compose's ImageBitmap as the app.music.ui files name it unimported.
package app.music.ui;

public interface ImageBitmap extends androidx.compose.ui.graphics.ImageBitmap {
}
