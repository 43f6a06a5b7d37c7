/*
 * Snaps the level straight to its value plus delta, clamped at zero; 0.1 plus -0.3 gives 0.
 */
package app.music.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun decreaseLevel(level: Animatable<Float, AnimationVector1D>, delta: Float) {
    val next = level.value + delta
    level.snapTo(if (next < 0f) 0f else next)
}
