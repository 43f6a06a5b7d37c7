// Stand-in for Compose's ContentTransform in the obfuscated files (n.z_2): a target content enter, b initial content
// exit, c target z-index, d size transform.
package n

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform

open class z_2(@JvmField val a: EnterTransition, @JvmField val b: ExitTransition, @JvmField var c: Float = 0f,
               @JvmField val d: SizeTransform? = SizeTransform()) {
    val targetContentEnter: EnterTransition get() = a
    val initialContentExit: ExitTransition get() = b
    val targetContentZIndex: Float get() = c
    val sizeTransform: SizeTransform? get() = d
    override fun equals(other: Any?) = other is z_2 && other.a == a && other.b == b && other.c == c && other.d == d
    override fun hashCode() = a.hashCode() * 31 + b.hashCode()
    override fun toString() = "ContentTransform($a, $b)"
}
