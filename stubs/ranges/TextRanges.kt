// Stand-in name for Compose's TextRange.Zero (packed) in the ranges.* files.
package ranges

object TextRanges {
    @JvmField val zero: Long = androidx.compose.ui.text.TextRange.Zero.packedValue
}
