// Stand-in names for Compose's Alignment constants in the ui.* files (ui.Alignment, ui.Alignments).
package ui

object Alignment {
    @JvmField val START = androidx.compose.ui.Alignment.Start
    @JvmField val TOP = androidx.compose.ui.Alignment.Top
    @JvmField val CENTER_VERTICALLY = androidx.compose.ui.Alignment.CenterVertically
    @JvmField val CenterVertically = androidx.compose.ui.Alignment.CenterVertically
}

object Alignments {
    @JvmField val start = androidx.compose.ui.Alignment.Start
    @JvmField val top = androidx.compose.ui.Alignment.Top
    @JvmField val centerVertically = androidx.compose.ui.Alignment.CenterVertically
    @JvmField val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
    @JvmField val topStart = androidx.compose.ui.Alignment.TopStart
    @JvmField val centerStart = androidx.compose.ui.Alignment.CenterStart
    /** The crop box's content alignment. */
    @JvmField val contentAlignment = androidx.compose.ui.Alignment.Center
}
