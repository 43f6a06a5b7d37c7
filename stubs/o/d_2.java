// Stand-in for Compose's tween$default in the obfuscated files (o.d_2.o(durationMillis, mask, easing)).
package o;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

public final class d_2 {
    private d_2() {
    }

    public static TweenSpec o(int durationMillis, int mask, Easing easing) {
        return AnimationSpecKt.tweenMasked(durationMillis, mask, easing);
    }
}
