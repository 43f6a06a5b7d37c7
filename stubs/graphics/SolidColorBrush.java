// Stand-in name for Compose's SolidColor in the graphics.* files.
package graphics;

public final class SolidColorBrush extends androidx.compose.ui.graphics.SolidColor {
    public SolidColorBrush(long color) {
        super(color);
    }
}
