// Stand-in name for Compose's FontWeight constants as the app.music.ui files name them unimported.
package app.music.ui

object FontWeight {
    @JvmField val Medium: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Medium
    @JvmField val SemiBold: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
}
