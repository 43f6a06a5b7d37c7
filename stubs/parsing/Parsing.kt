// Stand-in names for Guava's parsing helpers inlined into ImageCropPanels.kt: Digits (Longs.AsciiDigits, the digit value
// of each ASCII char, -1 for none) and IntArrayList (Ints.IntArrayAsList, which is O2.b_2).
package parsing

object Digits {
    @JvmField val VALUES: ByteArray = ByteArray(128) { c ->
        when (c.toChar()) {
            in '0'..'9' -> (c - '0'.code).toByte()
            in 'A'..'Z' -> (10 + c - 'A'.code).toByte()
            in 'a'..'z' -> (10 + c - 'a'.code).toByte()
            else -> -1
        }
    }
}

typealias IntArrayList = O2.b_2
