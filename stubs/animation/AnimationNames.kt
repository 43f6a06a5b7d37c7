// Stand-in names for Compose's animation API in the animation.* files: Animatable (currentValue), Animatables.create
// (Animatable(float)), Slot (animateTo), tween(duration, easing), easeInOut, AnimatedContentScope.
package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FloatAnimatable
import androidx.compose.animation.core.TweenSpec

interface Animatable {
    fun currentValue(): Any
}

object Animatables {
    @JvmStatic fun create(initialValue: Float): FloatAnimatable = FloatAnimatable(initialValue)
}

interface Slot {
    suspend fun animateTo(target: Float, spec: AnimationSpec<Float>): Any
}

fun tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<Float> =
    TweenSpec(durationMillis, delayMillis, easing)

val easeInOut: Easing = EaseInOut

/** The receiver of AnimatedContent's content (an AnimatedVisibilityScope). */
interface AnimatedContentScope : androidx.compose.animation.AnimatedContentScope
