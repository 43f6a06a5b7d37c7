// Stand-in names for Compose's state in Kotlin files of package state: MutableState (Holder) and MutableIntState (Navigator, read as a count).
package state

typealias Holder = androidx.compose.runtime.MutableState<Any?>
typealias Navigator = androidx.compose.runtime.MutableIntState
