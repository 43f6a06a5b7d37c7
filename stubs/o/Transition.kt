// Stand-in for Compose's Transition pieces that the decompiled AnimatedContent (ImageCropPanels.kt) calls under
// obfuscated names: o.e0_2 Transition (c current state, d target-state holder, f target state), o.g0_2 (b =
// updateTransition, a = createDeferredAnimation), o.j0_2.h (IntSize's vector converter). Transitions are settled at
// once: the current state is the target state.
package o

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.ui.unit.IntSize

/** The target state of a transition; reading and writing [value] settles the transition at once. */
class TargetStateHolder(private val transition: e0_2, initial: Any?) {
    var value: Any? = initial
        set(v) { field = v; transition.settle(v) }
    override fun toString() = "TargetState($value)"
}

class e0_2(initialState: Any?, @JvmField val label: String?) {
    private var current: Any? = initialState
    @JvmField val d: TargetStateHolder = TargetStateHolder(this, initialState)

    internal fun settle(target: Any?) { current = target }

    /** currentState */
    fun c(): Any? = current
    /** targetState */
    fun f(): Any? = d.value
    val currentState: Any? get() = current
    val targetState: Any? get() = d.value
    val isRunning: Boolean get() = false
    override fun toString() = "Transition($label: $current)"
}

/** A transition's animation that a modifier (the content-size animation) reads later; settled at once. */
class DeferredAnimation(@JvmField val transition: e0_2, @JvmField val typeConverter: Any?, @JvmField val label: String?)

object g0_2 {
    /** updateTransition(targetState, label, composer, changed): not remembered here; the transition is settled on the
     * target. */
    @JvmStatic fun b(targetState: Any?, label: String?, composer: Any?, changed: Int): e0_2 = e0_2(targetState, label)

    /** createDeferredAnimation(transition, typeConverter, label, composer, changed, mask) */
    @JvmStatic fun a(transition: e0_2, typeConverter: Any?, label: String?, composer: Any?, changed: Int, mask: Int): DeferredAnimation =
        DeferredAnimation(transition, typeConverter, if (mask and 2 != 0) "DeferredAnimation" else label)
}

object j0_2 {
    /** IntSize.VectorConverter */
    @JvmField val h: TwoWayConverter<IntSize, AnimationVector2D> = TwoWayConverter(
        { AnimationVector2D(it.width.toFloat(), it.height.toFloat()) }, { IntSize(it.v1.toInt(), it.v2.toInt()) })
}
