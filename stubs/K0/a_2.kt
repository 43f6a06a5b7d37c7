// Stand-in for Compose's Constraints boxed (the obfuscated K0.a_2): field a is the packed value, the statics read it.
package K0

import androidx.compose.ui.unit.Constraints

class a_2(@JvmField val a: Long) {
    override fun toString() = Constraints(a).toString()
    override fun equals(other: Any?) = other is a_2 && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        /** getMaxWidth */
        @JvmStatic fun h(value: Long): Int = Constraints(value).maxWidth
        /** getMinWidth */
        @JvmStatic fun j(value: Long): Int = Constraints(value).minWidth
        /** getHasBoundedWidth */
        @JvmStatic fun d(value: Long): Boolean = Constraints(value).hasBoundedWidth

        /** copy$default(value, minWidth, maxWidth, minHeight, maxHeight, mask): a set mask bit keeps the old value. */
        @JvmStatic
        fun a(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
            val c = Constraints(value)
            return Constraints.pack(
                if (mask and 1 != 0) c.minWidth else minWidth,
                if (mask and 2 != 0) c.maxWidth else maxWidth,
                if (mask and 4 != 0) c.minHeight else minHeight,
                if (mask and 8 != 0) c.maxHeight else maxHeight)
        }
    }
}
