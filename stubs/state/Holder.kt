// Stand-in names for Compose's MutableState (Holder, Navigator) in Kotlin files of package state.
package state

typealias Holder = androidx.compose.runtime.MutableState<Any?>
typealias Navigator = androidx.compose.runtime.MutableState<Any?>
