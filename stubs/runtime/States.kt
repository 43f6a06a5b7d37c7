// Stand-in names for Compose's State/MutableState and primitive states in the readable files (a chain of interfaces the one state class implements).
package runtime

import androidx.compose.runtime.MutableFloatState as RealMutableFloatState
import androidx.compose.runtime.MutableIntState as RealMutableIntState

interface State<T> : androidx.compose.runtime.State<T>
interface StateValue<T> : androidx.compose.runtime.State<T>
interface ValueHolder<T> : androidx.compose.runtime.State<T>
interface ObservedState<T> : androidx.compose.runtime.State<T>

interface TrackedValueHolder<T> : app.common.Holder<T>
interface MutableHolder<T> : TrackedValueHolder<T>
interface MutableState<T> : MutableHolder<T>
interface MutableValue<T> : MutableState<T>
interface MutableValueHolder<T> : MutableValue<T>
interface Holder<T> : app.music.ui.Holder

/** Kotlin-only name of a MutableState<Any?>. */
typealias StateHolder = androidx.compose.runtime.MutableState<Any?>

interface MutableFloatState : state.FloatHolder
interface FloatValue : MutableFloatState
interface SizeState : app.music.ui.SizeState
interface FloatValueHolder : SizeState

interface MutableIntState : RealMutableIntState
interface IntStateHolder : MutableIntState
interface IntValue : IntStateHolder {
    fun intValue(): Int = intValue
}
interface IntHolder : IntValue
