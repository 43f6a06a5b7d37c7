// Stand-in for Compose's HapticFeedback under obfuscated names: a_2 the type, b_2 with a(type) = performHapticFeedback.
package f0

interface a_2
interface b_2 : a_2 {
    fun a(type: Int)
}
