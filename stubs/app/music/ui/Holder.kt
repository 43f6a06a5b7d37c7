// Stand-in names used without import in app.music.ui: Compose's MutableState (Holder), State (StateHolder), MutableFloatState (SizeState), Navigator (a MutableState in Kotlin files).
package app.music.ui

/** Used without type arguments in Kotlin, so it is a MutableState<Any?>. */
interface Holder : runtime.MutableValueHolder<Any?>
interface StateHolder<T> : androidx.compose.runtime.State<T>

/** MutableFloatState with get()/set(v). */
interface SizeState : runtime.FloatValue {
    fun get(): Float = floatValue
    fun set(v: Float) { floatValue = v }
}

typealias Navigator = androidx.compose.runtime.MutableState<Any?>
