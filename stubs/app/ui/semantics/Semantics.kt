// Stand-in names for Compose's semantics receiver and contentDescription setter in package app.ui.semantics.
package app.ui.semantics

interface SemanticsScope : w0.i_2

object Semantics {
    @JvmStatic fun setContentDescription(receiver: w0.i_2, description: String) = w0.q_2.d(receiver, description)
}
