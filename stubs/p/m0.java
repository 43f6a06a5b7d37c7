// Merged optimized class; this part holds Compose members: o = rememberScrollState(composer) (not remembered here),
// q = verticalScroll(modifier, state). (Its Room member n is added by its owner.)
package p;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;

public final class m0 {
    private m0() {}

    public static ScrollState o(Object composer) { return new ScrollState(0); }

    public static ModifierChain q(Modifier modifier, ScrollState state) { return BackgroundKt.verticalScroll(modifier, state, true, false); }
}
