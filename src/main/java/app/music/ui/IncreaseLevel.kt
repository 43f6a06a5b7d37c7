/*
 * Snaps the level at once to its value plus delta, never below zero; -0.5 plus 0.2 gives 0.
 */
package app.music.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun increaseLevel(level: Animatable<Float, AnimationVector1D>, delta: Float) {
    val next = level.value + delta
    level.snapTo(if (next < 0f) 0f else next)
}
