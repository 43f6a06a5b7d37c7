/*
 * Wraps decreaseLevel and increaseLevel as launch blocks that keep the level and the delta. invoke
 * starts the suspend call on the continuation it is handed and returns the call's result or the
 * suspended marker. The continuation given to the constructor is ignored.
 */
package app.music.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// decreaseLevel / increaseLevel as the coroutines SliderValueHandler launches: (level, delta) plus the continuation slot.

class DecreaseLevel(private val level: o.c_2, private val delta: Float, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The cast assumes the level is a Float Animatable; anything else fails with a
     * ClassCastException only when the coroutine starts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { decreaseLevel(level as Animatable<Float, AnimationVector1D>, delta) }.startCoroutineUninterceptedOrReturn(continuation)
}

class IncreaseLevel(private val level: o.c_2, private val delta: Float, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { increaseLevel(level as Animatable<Float, AnimationVector1D>, delta) }.startCoroutineUninterceptedOrReturn(continuation)
}
