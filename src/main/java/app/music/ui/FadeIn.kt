/*
 * Fades a view's opacity in or out, and snappy picks shorter tween durations.
 */
package app.music.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import motion.Easings

private suspend fun fadeIn(
    composed: Boolean,
    show: Animatable<Float, AnimationVector1D>,
    opacity: Animatable<Float, AnimationVector1D>,
    snappy: Boolean,
    onScreen: MutableState<Boolean>
) {
    if (composed) {
        // This is set before the fade starts, so the view is on screen while it becomes visible.
        onScreen.value = true
        show.snapTo(0f)
        opacity.animateTo(1f, tween(if (snappy) 200 else 600, easing = Easings.enter))
    } else {
        opacity.animateTo(0f, tween(if (snappy) 150 else 350, easing = Easings.exit))
        // This is cleared only after animateTo returns, so the view leaves once it is fully
        // transparent.
        onScreen.value = false
    }
}
