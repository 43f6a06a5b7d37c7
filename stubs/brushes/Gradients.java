// Stand-in name for Compose's Brush.verticalGradient$default(colors, startY, endY, mask) in the brushes.* files.
package brushes;

import androidx.compose.ui.graphics.LinearGradient;
import java.util.List;

public final class Gradients {
    private Gradients() {
    }

    public static LinearGradient linearGradient(List colors, float startY, float endY, int mask) {
        return app.graphics.Brush.verticalGradient(colors, startY, endY, mask);
    }
}
