// Merged optimized class; this part holds Compose members: I = Modifier.clip(shape), J = clipToBounds, i = Offset(x, y)
// packed. (Its app and stdlib members are added by their owners.)
package a;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.geometry.PackedGeometry;
import androidx.compose.ui.graphics.Shape;

public final class a_2 {
    private a_2() {}

    public static ModifierChain I(Modifier modifier, Shape shape) { return DrawModifierKt.clip(modifier, shape); }

    public static ModifierChain J(Modifier modifier) { return DrawModifierKt.clipToBounds(modifier); }

    public static long i(float x, float y) { return PackedGeometry.offset(x, y); }
}
