// Stand-in name used without import in app.music.ui Kotlin files: Compose's MutableIntState (Navigator, read as a count).
package app.music.ui

typealias Navigator = androidx.compose.runtime.MutableIntState
