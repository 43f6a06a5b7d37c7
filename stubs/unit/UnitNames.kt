// Stand-in names for Compose's LayoutDirection (unit.Direction), IntRect (unit.PixelRect) and sp (unit.TextUnits).
package unit

typealias Direction = androidx.compose.ui.unit.LayoutDirection
typealias PixelRect = androidx.compose.ui.unit.IntRect

object TextUnits {
    /** TextUnit sp, packed. */
    @JvmStatic fun sp(value: Int): Long = androidx.compose.ui.unit.TextUnit.pack(androidx.compose.ui.unit.TextUnitType.Sp.mask, value.toFloat()).packedValue
}
