// Stand-in for the AnimatedContent internals the decompiled ImageCropPanels.kt builds under obfuscated names:
// n.n_2 the transition scope (field a the transition), n.j_2 its measure policy, n.m_2 the content-size modifier,
// n.d_2.k the default content key (the state itself).
package n

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.Modifier

/** AnimatedContentTransitionScopeImpl: the states come from the transition [a]. */
class n_2(@JvmField val a: o.e0_2) : AnimatedContentTransitionScope<Any?>, transitions.ContentScope {
    override val initialState: Any? get() = a.c()
    override val targetState: Any? get() = a.f()
    override fun toString() = "AnimatedContentTransitionScope($initialState -> $targetState)"
}

/** AnimatedContentMeasurePolicy of the scope [a], kept as data for the node. */
class j_2(@JvmField val a: n_2) {
    override fun toString() = "AnimatedContentMeasurePolicy"
}

/** SizeModifier: the content size animates with [sizeAnimation] under [sizeTransform]; settled at once. */
class m_2(@JvmField val scope: n_2, @JvmField val sizeAnimation: Any?, @JvmField val sizeTransform: Any?) : Modifier.Element {
    override fun toString() = "animateContentSize"
}

/** The default contentKey: the state itself. */
class d_2 : f3.c_2 {
    override fun invoke(state: Any?): Any? = state
    override fun b(state: Any?): Any? = state

    companion object {
        @JvmField val k = d_2()
    }
}
