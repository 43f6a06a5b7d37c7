// Stand-in name for Compose's radial gradient brush (Brush.radialGradient(colors, center, radius)) as graphics.RadialBrush.
package graphics;

import java.util.List;

public final class RadialBrush extends androidx.compose.ui.graphics.RadialGradient {
    public RadialBrush(List colors, long center, float radius) {
        super(androidx.compose.ui.graphics.Brush.colorsOf(colors), null, center, radius, 0);
    }
}
