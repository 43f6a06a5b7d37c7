// Stand-in for the R8 outline "end group, start replace group, read slot" of Compose code (composing.GroupSteps).
package composing

object GroupSteps {
    @JvmStatic fun nextInNewGroup(composer: runtime.ComposerImpl, isNode: Boolean, key: Int): Any? = B.c0_2.b(composer, isNode, key)
}
