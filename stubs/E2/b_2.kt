// Stand-in for the member of the obfuscated E2.b_2 that ImageVector.Builder code calls: Y(message) throws
// IllegalStateException. (E2.b_2 is an R8-merged class: its other members are added by their owners.)
package E2

object b_2 {
    @JvmStatic fun Y(message: String): Nothing = throw IllegalStateException(message)
}
