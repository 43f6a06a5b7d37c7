// Stand-in name for Compose's radial gradient brush (Brush.radialGradient(colors, center, radius)) as graphics.RadialFill.
package graphics;

import java.util.List;

public final class RadialFill extends androidx.compose.ui.graphics.RadialGradient {
    public RadialFill(List colors, long center, float radius) {
        super(androidx.compose.ui.graphics.Brush.colorsOf(colors), null, center, radius, 0);
    }
}
