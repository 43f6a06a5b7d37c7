// Stand-in for Compose's state types under obfuscated names: S0_2 State, E_2 derived State, b0_2/i0_2 MutableState, e0_2/f0_2/g0_2 Float/Int/Long states.
package G

interface S0_2<T> : androidx.compose.runtime.State<T>
interface E_2<T> : S0_2<T>

interface i0_2<T> : runtime.Holder<T>
/** MutableState; the concrete state class implements it, so it passes as every other state name. */
interface b0_2<T> : i0_2<T>

/** MutableFloatState: h() = floatValue, i(v) sets it. */
interface e0_2 : runtime.FloatValueHolder {
    fun h(): Float = floatValue
    fun i(v: Float) { floatValue = v }
}

/** MutableIntState: h() = intValue, i(v) sets it. */
interface f0_2 : runtime.IntHolder {
    fun h(): Int = intValue
    fun i(v: Int) { intValue = v }
}

/** MutableLongState: i(v) sets longValue. */
interface g0_2 : androidx.compose.runtime.MutableLongState {
    fun h(): Long = longValue
    fun i(v: Long) { longValue = v }
}
