// Stand-in names for Compose's Composer: UiComposer (passed where G.p_2 is expected) and ComposerCore, the concrete class at the end of the chain.
package runtime

open class UiComposer internal constructor(c: androidx.compose.runtime.Composition) : G.p_2(c)

/** The concrete composer a composition runs with; every composer name of the code is one of its supertypes. */
class ComposerCore internal constructor(c: androidx.compose.runtime.Composition) : UiComposer(c)
