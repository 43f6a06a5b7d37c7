// Stand-in for Compose's fadeIn$default (a) and fadeOut$default (b) in the obfuscated files: (animationSpec, mask).
package n;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.FadeTransitions;

public final class F_2 {
    private F_2() {
    }

    public static EnterTransition a(Object animationSpec, int mask) {
        return FadeTransitions.fadeIn(animationSpec, mask);
    }

    public static ExitTransition b(Object animationSpec, int mask) {
        return FadeTransitions.fadeOut(animationSpec, mask);
    }
}
