// Stand-in names for Compose's MutableState (Holder, Navigator) and MutableFloatState (FloatHolder) in Kotlin files of package state.
package state

typealias Holder = androidx.compose.runtime.MutableState<Any?>
typealias Navigator = androidx.compose.runtime.MutableState<Any?>

interface FloatHolder : androidx.compose.runtime.MutableFloatState
