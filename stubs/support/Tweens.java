// Stand-in name for Compose's tween$default(durationMillis, mask, easing) in the support.* files.
package support;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

public final class Tweens {
    private Tweens() {
    }

    public static TweenSpec tween(int durationMillis, int mask, Easing easing) {
        return AnimationSpecKt.tweenMasked(durationMillis, mask, easing);
    }
}
