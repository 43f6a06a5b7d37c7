// Stand-in names for Compose's Density (units.Density) and sp (units.TextUnits).
package units

interface Density {
    fun toPx(dp: Float): Float
}

object TextUnits {
    /** TextUnit sp, packed. */
    @JvmStatic fun sp(value: Int): Long = androidx.compose.ui.unit.TextUnit.pack(androidx.compose.ui.unit.TextUnitType.Sp.mask, value.toFloat()).packedValue
}
