// Stand-in for the Compose part of the R8-merged class p2.U_2 (mixed): the runtime Applier's current node, s() (the draw-context and media-handler members are added by their owners).
package p2

open class U_2 {
    /** The node the applier is at. */
    @JvmField var current: Any? = null

    fun s(): Any? = current
}
