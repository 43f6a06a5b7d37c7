// Stand-in for Compose's Animatable and its vector types: an animated value that reaches its target at once
// (animateTo sets the target, calls the per-frame block once, and ends Finished). A change schedules a recomposition
// (AnimationObservers.onChange).
@file:JvmName("AnimatableKt")
package androidx.compose.animation.core

abstract class AnimationVector
data class AnimationVector1D(var value: Float) : AnimationVector()
data class AnimationVector2D(var v1: Float, var v2: Float) : AnimationVector()
data class AnimationVector4D(var v1: Float, var v2: Float, var v3: Float, var v4: Float) : AnimationVector()

interface TwoWayConverter<T, V : AnimationVector> {
    val convertToVector: (T) -> V
    val convertFromVector: (V) -> T
}

fun <T, V : AnimationVector> TwoWayConverter(convertToVector: (T) -> V, convertFromVector: (V) -> T): TwoWayConverter<T, V> =
    object : TwoWayConverter<T, V> {
        override val convertToVector = convertToVector
        override val convertFromVector = convertFromVector
    }

val FloatVectorConverter: TwoWayConverter<Float, AnimationVector1D> = TwoWayConverter({ AnimationVector1D(it) }, { it.value })
val IntVectorConverter: TwoWayConverter<Int, AnimationVector1D> = TwoWayConverter({ AnimationVector1D(it.toFloat()) }, { it.value.toInt() })
val Float.Companion.VectorConverter: TwoWayConverter<Float, AnimationVector1D> get() = FloatVectorConverter
val Int.Companion.VectorConverter: TwoWayConverter<Int, AnimationVector1D> get() = IntVectorConverter

/** Called after an animated value changes: schedules a recomposition. */
object AnimationObservers {
    @JvmStatic fun onChange() = androidx.compose.runtime.Recomposer.invalidate()
}

enum class AnimationEndReason { BoundReached, Finished }

data class AnimationResult<T, V : AnimationVector>(val endState: AnimationState<T, V>, val endReason: AnimationEndReason)

class AnimationState<T, V : AnimationVector>(val typeConverter: TwoWayConverter<T, V>, val value: T) {
    val velocityVector: V get() = typeConverter.convertToVector(value).also { zero(it) }
    override fun toString() = "AnimationState(value=$value)"
    private fun zero(v: AnimationVector) = when (v) {
        is AnimationVector1D -> v.value = 0f
        is AnimationVector2D -> { v.v1 = 0f; v.v2 = 0f }
        is AnimationVector4D -> { v.v1 = 0f; v.v2 = 0f; v.v3 = 0f; v.v4 = 0f }
        else -> Unit
    }
}

open class Animatable<T, V : AnimationVector>(
    initialValue: T,
    val typeConverter: TwoWayConverter<T, V>,
    private val visibilityThreshold: T? = null,
    val label: String = "Animatable",
) {
    var value: T = initialValue
        private set
    var targetValue: T = initialValue
        private set
    val isRunning: Boolean get() = false
    /**
     * Gives the current value, unlike Compose, where velocity is the animation's speed and is zero
     * at rest.
     */
    val velocity: T get() = value
    var lowerBound: T? = null
        private set
    var upperBound: T? = null
        private set

    private fun set(v: T) {
        val clamped = clamp(v)
        val changed = clamped != value
        value = clamped
        targetValue = clamped
        if (changed) AnimationObservers.onChange()
    }

    @Suppress("UNCHECKED_CAST")
    private fun clamp(v: T): T {
        val lo = lowerBound; val hi = upperBound
        // Only Float values are clamped to the bounds; Compose clamps every type through its
        // vector, so bounds on any other type have no effect here.
        if (v is Float) {
            var f = v as Float
            if (lo is Float && f < lo) f = lo
            if (hi is Float && f > hi) f = hi
            return f as T
        }
        return v
    }

    /** Ends at [targetValue] at once; [block] sees the final value. */
    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T> = spring(visibilityThreshold = visibilityThreshold),
                          initialVelocity: T = velocity, block: (Animatable<T, V>.() -> Unit)? = null): AnimationResult<T, V> {
        set(targetValue)
        block?.invoke(this)
        val reason = if (value != targetValue) AnimationEndReason.BoundReached else AnimationEndReason.Finished
        return AnimationResult(AnimationState(typeConverter, value), reason)
    }

    /**
     * The value stays where it is here; Compose's animateDecay moves it with the initial velocity
     * until it settles or reaches a bound.
     */
    suspend fun animateDecay(initialVelocity: T, animationSpec: Any?, block: (Animatable<T, V>.() -> Unit)? = null): AnimationResult<T, V> {
        block?.invoke(this)
        return AnimationResult(AnimationState(typeConverter, value), AnimationEndReason.Finished)
    }

    suspend fun snapTo(targetValue: T) = set(targetValue)
    suspend fun stop() {}

    fun updateBounds(lowerBound: T? = this.lowerBound, upperBound: T? = this.upperBound) {
        this.lowerBound = lowerBound
        this.upperBound = upperBound
        set(value)
    }

    /**
     * Returns the Animatable itself, not the State<T> that Compose returns.
     */
    fun asState(): Any = this
    override fun toString() = "Animatable(value=$value)"
}

/**
 * The Float Animatable, under every name the code gives it (o.c_2 d = getValue, animation.Animatable currentValue,
 * animation.Slot animateTo, app.music.ui.Slot animate).
 */
class FloatAnimatable(initialValue: Float, visibilityThreshold: Float = Spring.DefaultDisplacementThreshold) :
    Animatable<Float, AnimationVector1D>(initialValue, FloatVectorConverter, visibilityThreshold),
    o.c_2, animation.Animatable, animation.Slot, app.music.ui.Slot {
    override fun d(): Any = value
    override fun currentValue(): Any = value
    override suspend fun animateTo(target: Float, spec: AnimationSpec<Float>): Any = animateTo(target, spec, value, null)
    override suspend fun animate(target: Float, spec: AnimationSpec<Float>): Any = animateTo(target, spec, value, null)
}

fun Animatable(initialValue: Float, visibilityThreshold: Float = Spring.DefaultDisplacementThreshold): Animatable<Float, AnimationVector1D> =
    FloatAnimatable(initialValue, visibilityThreshold)
