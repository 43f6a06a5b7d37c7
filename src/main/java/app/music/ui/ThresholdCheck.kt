package app.music.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import motion.Easings

// once a drag lets go, runs onPass when it went far or fast enough,
// otherwise slides back to zero
suspend fun thresholdCheck(
    distance: MutableState<out Number>,
    offset: Float,
    position: Animatable<Float, AnimationVector1D>,
    travel: Int,
    onPass: () -> Unit
) {
    val current = position.value
    val threshold = when (travel) {
        // travel 0 truncates the distance first, e.g. 401.7 gives 401 × 0.25 = 100.25; other
        // values give 401.7 × 0.2 = 80.34.
        0 -> distance.value.toInt() * 0.25f
        else -> distance.value.toFloat() * 0.2f
    }
    // An offset over 1800 passes whatever the position; a position at or below the threshold never
    // passes.
    if (current > threshold || offset > 1800f) {
        onPass()
    } else {
        position.animateTo(0f, tween(300, easing = Easings.enter))
    }
}
