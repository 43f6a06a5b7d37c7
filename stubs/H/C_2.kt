// Stand-in for the Compose runtime's change-list Operation base class under its obfuscated name (ints, objects, and the apply step a).
package H

abstract class C_2(@JvmField val ints: Int, @JvmField val objects: Int, @JvmField val kind: Int) {
    /** Applies the operation: arguments, applier, slot writer, remember manager. */
    abstract fun a(layoutScope: E0.l_2, holder: p2.U_2, state: G.G0_2, context: G.t_2)
}
