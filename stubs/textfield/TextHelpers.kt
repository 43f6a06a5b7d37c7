// Stand-in for the string-concatenation helper the decompiler left as textfield.TextHelpers.concat (StringBuilder chain).
package textfield

object TextHelpers {
    @JvmStatic fun concat(head: String, value: Int, tail: String): String = head + value + tail
}
