// Stand-in names for Compose's TextLayoutResult (textlayout.TextLayout) and its TextLayoutInput (textlayout.LayoutInput),
// with the members ImageCropPanels.kt's directionAt reads. Nothing is laid out here (that is the renderer).
package textlayout

import androidx.compose.ui.text.AnnotatedString
import textdirection.ResolvedDirection

class LayoutInput(@JvmField val text: AnnotatedString)

interface TextLayout {
    val input: LayoutInput
    fun lineForOffset(offset: Int): Int
    fun bidiDirection(offset: Int): ResolvedDirection
    fun paragraphDirection(offset: Int): ResolvedDirection
}
