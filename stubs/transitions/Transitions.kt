// Stand-in names for Compose's AnimatedContent pieces in the transitions.* files: Fades (fadeIn/fadeOut$default),
// TransitionPair (ContentTransform(enter, exit)), ContentScope (the transitionSpec receiver).
package transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.FadeTransitions

object Fades {
    @JvmStatic fun fadeIn(spec: Any?, mask: Int): EnterTransition = FadeTransitions.fadeIn(spec, mask)
    @JvmStatic fun fadeOut(spec: Any?, mask: Int): ExitTransition = FadeTransitions.fadeOut(spec, mask)
}

class TransitionPair(enter: EnterTransition, exit: ExitTransition) : n.z_2(enter, exit)

interface ContentScope : androidx.compose.animation.AnimatedContentTransitionScope<Any?>
