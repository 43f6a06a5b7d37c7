// Stand-in name for Compose's MutableState<Any?> in Kotlin files (runtime.StateHolder).
package runtime

typealias StateHolder = androidx.compose.runtime.MutableState<Any?>
