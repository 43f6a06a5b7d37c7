// Stand-in names for Compose's Alignment.Horizontal/Vertical (modifier.HorizontalAlign/VerticalAlign) and constants.
package modifier

import androidx.compose.ui.Alignment

interface HorizontalAlign : Alignment.Horizontal
interface VerticalAlign : Alignment.Vertical

object Alignments {
    @JvmField val CENTER_HORIZONTALLY = Alignment.CenterHorizontally
    @JvmField val CENTER_VERTICALLY = Alignment.CenterVertically
}
