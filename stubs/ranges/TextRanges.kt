// Stand-in name for Compose's TextRange.Zero in package ranges.
package ranges

object TextRanges {
    @JvmField val zero = androidx.compose.ui.text.TextRange.Zero
}
