// Stand-in for Compose's VectorGroup in the obfuscated files (e0.F_2): (clipPathData, children), the rest defaulted.
package e0;

import java.util.List;

public final class F_2 extends androidx.compose.ui.graphics.vector.VectorGroup {
    public F_2(List clipPathData, List children) {
        super(clipPathData, children, "");
    }
}
