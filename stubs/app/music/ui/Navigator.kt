// Stand-in name used without import in app.music.ui Kotlin files: Compose's MutableState<Any?> (Navigator).
package app.music.ui

typealias Navigator = androidx.compose.runtime.MutableState<Any?>
