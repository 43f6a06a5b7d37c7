// Stand-in for Compose's animation specs and easing (androidx.compose.animation.core): tween, spring, keyframes, snap,
// repeatable/infiniteRepeatable with RepeatMode, cubic-bezier easings. Specs are data; the stand-in's animations end
// at their target at once, so a spec is kept only to be read.
@file:JvmName("AnimationSpecKt")
package androidx.compose.animation.core

import kotlin.math.abs

fun interface Easing {
    fun transform(fraction: Float): Float
}

/** A cubic Bézier from (0,0) to (1,1) through (a,b) and (c,d), solved for x by bisection. */
class CubicBezierEasing(private val a: Float, private val b: Float, private val c: Float, private val d: Float) : Easing {
    private fun bezier(p1: Float, p2: Float, t: Float): Float {
        val u = 1 - t
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t
    }

    override fun transform(fraction: Float): Float {
        if (fraction <= 0f) return 0f
        if (fraction >= 1f) return 1f
        var lo = 0f; var hi = 1f; var t = fraction
        repeat(32) {
            val x = bezier(a, c, t)
            if (abs(x - fraction) < 1e-5f) return bezier(b, d, t)
            if (x < fraction) lo = t else hi = t
            t = (lo + hi) / 2
        }
        return bezier(b, d, t)
    }

    override fun equals(other: Any?) = other is CubicBezierEasing && a == other.a && b == other.b && c == other.c && d == other.d
    override fun hashCode() = ((a.hashCode() * 31 + b.hashCode()) * 31 + c.hashCode()) * 31 + d.hashCode()
    override fun toString() = "CubicBezierEasing(a=$a, b=$b, c=$c, d=$d)"
}

@JvmField val FastOutSlowInEasing: Easing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)
@JvmField val LinearOutSlowInEasing: Easing = CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f)
@JvmField val FastOutLinearInEasing: Easing = CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f)
@JvmField val LinearEasing: Easing = Easing { it }
@JvmField val Ease: Easing = CubicBezierEasing(0.25f, 0.1f, 0.25f, 1.0f)
@JvmField val EaseIn: Easing = CubicBezierEasing(0.42f, 0f, 1f, 1f)
@JvmField val EaseOut: Easing = CubicBezierEasing(0f, 0f, 0.58f, 1f)
@JvmField val EaseInOut: Easing = CubicBezierEasing(0.42f, 0f, 0.58f, 1f)

interface AnimationSpec<T>
interface FiniteAnimationSpec<T> : AnimationSpec<T>
interface DurationBasedAnimationSpec<T> : FiniteAnimationSpec<T> {
    val durationMillis: Int
}

data class TweenSpec<T>(override val durationMillis: Int = 300, val delay: Int = 0, val easing: Easing = FastOutSlowInEasing) :
    DurationBasedAnimationSpec<T>

data class SpringSpec<T>(val dampingRatio: Float = Spring.DampingRatioNoBouncy, val stiffness: Float = Spring.StiffnessMedium,
                         val visibilityThreshold: T? = null) : FiniteAnimationSpec<T>

data class SnapSpec<T>(val delay: Int = 0) : DurationBasedAnimationSpec<T> {
    override val durationMillis: Int get() = delay
}

data class RepeatableSpec<T>(val iterations: Int, val animation: DurationBasedAnimationSpec<T>, val repeatMode: RepeatMode = RepeatMode.Restart,
                             val initialStartOffset: StartOffset = StartOffset(0)) : FiniteAnimationSpec<T>

data class InfiniteRepeatableSpec<T>(val animation: DurationBasedAnimationSpec<T>, val repeatMode: RepeatMode = RepeatMode.Restart,
                                     val initialStartOffset: StartOffset = StartOffset(0)) : AnimationSpec<T>

enum class RepeatMode { Restart, Reverse }

data class StartOffset(val offsetMillis: Int)

/** Keyframes: values at times within [durationMillis]. */
class KeyframesSpec<T>(val config: KeyframesSpecConfig<T>) : DurationBasedAnimationSpec<T> {
    override val durationMillis: Int get() = config.durationMillis

    class KeyframesSpecConfig<T> {
        var durationMillis: Int = 300
        var delayMillis: Int = 0
        val keyframes = LinkedHashMap<Int, KeyframeEntity<T>>()
        infix fun T.at(timeStamp: Int): KeyframeEntity<T> = KeyframeEntity(this).also { keyframes[timeStamp] = it }
        infix fun T.atFraction(fraction: Float): KeyframeEntity<T> = at((durationMillis * fraction).toInt())
        infix fun KeyframeEntity<T>.with(easing: Easing) { this.easing = easing }
        infix fun KeyframeEntity<T>.using(easing: Easing): KeyframeEntity<T> { this.easing = easing; return this }
    }

    class KeyframeEntity<T>(val value: T, var easing: Easing = LinearEasing)

    /**
     * Equality here compares only the duration and the keyframe values; Compose's keyframes config
     * also compares the delay and each keyframe's easing.
     */
    override fun equals(other: Any?) = other is KeyframesSpec<*> && other.durationMillis == durationMillis &&
        other.config.keyframes.mapValues { it.value.value } == config.keyframes.mapValues { it.value.value }
    override fun hashCode() = durationMillis
}

object Spring {
    const val StiffnessHigh = 10_000f
    const val StiffnessMedium = 1500f
    const val StiffnessMediumLow = 400f
    const val StiffnessLow = 200f
    const val StiffnessVeryLow = 50f
    const val DampingRatioHighBouncy = 0.2f
    const val DampingRatioMediumBouncy = 0.5f
    const val DampingRatioLowBouncy = 0.75f
    const val DampingRatioNoBouncy = 1f
    const val DefaultDisplacementThreshold = 0.01f
}

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)
fun <T> spring(dampingRatio: Float = Spring.DampingRatioNoBouncy, stiffness: Float = Spring.StiffnessMedium,
               visibilityThreshold: T? = null): SpringSpec<T> = SpringSpec(dampingRatio, stiffness, visibilityThreshold)
fun <T> keyframes(init: KeyframesSpec.KeyframesSpecConfig<T>.() -> Unit): KeyframesSpec<T> =
    KeyframesSpec(KeyframesSpec.KeyframesSpecConfig<T>().apply(init))
fun <T> snap(delayMillis: Int = 0): SnapSpec<T> = SnapSpec(delayMillis)
fun <T> repeatable(iterations: Int, animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode = RepeatMode.Restart,
                   initialStartOffset: StartOffset = StartOffset(0)): RepeatableSpec<T> =
    RepeatableSpec(iterations, animation, repeatMode, initialStartOffset)
fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode = RepeatMode.Restart,
                           initialStartOffset: StartOffset = StartOffset(0)): InfiniteRepeatableSpec<T> =
    InfiniteRepeatableSpec(animation, repeatMode, initialStartOffset)

/** tween$default(durationMillis, mask, easing) as R8 left it: mask bit 0 defaults the duration to 300, bit 1 the delay
 * (pruned) to 0, bit 2 the easing to FastOutSlowInEasing. */
fun tweenMasked(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<Any?> =
    TweenSpec(if (mask and 1 != 0) 300 else durationMillis, 0, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)
