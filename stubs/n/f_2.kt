// Stand-in for AnimatedContent's per-state content lambda (n.f_2, the body of its currentlyVisible loop): the content
// of [slot] is shown while it is the transition's target (its AnimatedVisibility settles at once).
package n

import androidx.compose.animation.AnimatedScopeInstance

class f_2(
    @JvmField val items: o.e0_2, @JvmField val slot: Any?, @JvmField val transitionSpec: f3.c_2, @JvmField val scope: n_2,
    @JvmField val keys: Any?, @JvmField val content: Any?,
) : f3.e_2 {
    override fun h(composer: Any?, changed: Any?): Any {
        if (items.f() == slot) (content as f3.g_2).invoke(AnimatedScopeInstance, slot, composer, 0)
        return Unit
    }
}
