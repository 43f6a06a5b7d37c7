/*
 * Fades a view's opacity in or out, and snappy shortens both tweens; the exit here takes 300 ms.
 */
package app.music.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import motion.Easings

private suspend fun fadeOut(
    composed: Boolean,
    show: Animatable<Float, AnimationVector1D>,
    opacity: Animatable<Float, AnimationVector1D>,
    snappy: Boolean,
    onScreen: MutableState<Boolean>
) {
    if (composed) {
        // This is set before animating, so the view is present for the whole fade in.
        onScreen.value = true
        show.snapTo(0f)
        opacity.animateTo(1f, tween(if (snappy) 200 else 600, easing = Easings.enter))
    } else {
        opacity.animateTo(0f, tween(if (snappy) 150 else 300, easing = Easings.exit))
        // This runs only after the fade to zero completes, so the view stays until it is
        // invisible.
        onScreen.value = false
    }
}
