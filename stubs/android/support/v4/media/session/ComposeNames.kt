// Stand-in names for Compose's Modifier and Alignment as the android.support.v4.media.session files use them unimported.
package android.support.v4.media.session

typealias Modifier = androidx.compose.ui.Modifier
typealias Alignment = androidx.compose.ui.Alignment
