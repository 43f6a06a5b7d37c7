// Stand-in name for Compose's Alignment constants as the app.music.ui files name them unimported.
package app.music.ui

object Alignment {
    @JvmField val Start = androidx.compose.ui.Alignment.Start
    @JvmField val CenterVertically = androidx.compose.ui.Alignment.CenterVertically
    @JvmField val CenterHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
}
