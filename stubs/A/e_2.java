// Stand-in for Compose's RoundedCornerShapeKt in the obfuscated files: field a = CircleShape, a(dp) and
// b(topStart, topEnd, bottomEnd, bottomStart) = RoundedCornerShape.
package A;

import androidx.compose.foundation.shape.CornerShapes;
import androidx.compose.foundation.shape.RoundedCornerShape;

public final class e_2 {
    public static final RoundedCornerShape a = CornerShapes.circle;

    private e_2() {
    }

    public static RoundedCornerShape a(float dp) {
        return CornerShapes.rounded(dp);
    }

    public static RoundedCornerShape b(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return CornerShapes.rounded(topStart, topEnd, bottomEnd, bottomStart);
    }
}
