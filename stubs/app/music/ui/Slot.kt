// Stand-in names for Compose's Animatable (Slot.animate) and tween$default (createSpec) as the app.music.ui files
// name them unimported.
package app.music.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tweenMasked

interface Slot {
    suspend fun animate(target: Float, spec: AnimationSpec<Float>): Any
}

/** tween$default(durationMillis, mask, easing). */
@Suppress("UNCHECKED_CAST")
fun createSpec(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<Float> =
    tweenMasked(durationMillis, mask, easing) as TweenSpec<Float>
