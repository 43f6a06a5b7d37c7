// Stand-in for Compose's enter/exit transitions (androidx.compose.animation): fadeIn/fadeOut, slide, expand/shrink and
// scale transitions as data (combined with +), ContentTransform/togetherWith/SizeTransform, and the scopes of
// AnimatedVisibility and AnimatedContent. Transitions end at their target at once, so they are kept only to be read.
@file:JvmName("EnterExitTransitionKt")
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** One part of a transition: its kind (Fade, Slide, ChangeSize, Scale), the spec and the kind's values. */
data class TransitionPart(val kind: String, val spec: Any?, val values: Map<String, Any?> = emptyMap())

open class EnterTransition(val parts: List<TransitionPart>) : n.K_2 {
    operator fun plus(enter: EnterTransition) = EnterTransition(merge(parts, enter.parts))
    override fun equals(other: Any?) = other is EnterTransition && other.parts == parts
    override fun hashCode() = parts.hashCode()
    override fun toString() = if (parts.isEmpty()) "EnterTransition.None" else parts.joinToString(" + ", "EnterTransition(", ")") { it.kind }
    companion object {
        @JvmField val None = EnterTransition(emptyList())
    }
}

open class ExitTransition(val parts: List<TransitionPart>) : n.L_2 {
    operator fun plus(exit: ExitTransition) = ExitTransition(merge(parts, exit.parts))
    override fun equals(other: Any?) = other is ExitTransition && other.parts == parts
    override fun hashCode() = parts.hashCode()
    override fun toString() = if (parts.isEmpty()) "ExitTransition.None" else parts.joinToString(" + ", "ExitTransition(", ")") { it.kind }
    companion object {
        @JvmField val None = ExitTransition(emptyList())
    }
}

/** The first transition's part of each kind wins, as in Compose. */
private fun merge(a: List<TransitionPart>, b: List<TransitionPart>) = a + b.filter { p -> a.none { it.kind == p.kind } }

fun fadeIn(animationSpec: FiniteAnimationSpec<Float> = spring(stiffness = 1500f), initialAlpha: Float = 0f) =
    EnterTransition(listOf(TransitionPart("Fade", animationSpec, mapOf("alpha" to initialAlpha))))
fun fadeOut(animationSpec: FiniteAnimationSpec<Float> = spring(stiffness = 1500f), targetAlpha: Float = 0f) =
    ExitTransition(listOf(TransitionPart("Fade", animationSpec, mapOf("alpha" to targetAlpha))))
/**
 * slideIn and every slide, expand/shrink and scale function below default to spring() here, which
 * means StiffnessMedium (1500) with no visibility threshold; Compose defaults them to a spring at
 * Spring.StiffnessMediumLow, and for offsets and sizes it also sets a visibility threshold.
 */
fun slideIn(animationSpec: FiniteAnimationSpec<IntOffset> = spring(), initialOffset: (IntSize) -> IntOffset) =
    EnterTransition(listOf(TransitionPart("Slide", animationSpec, mapOf("offset" to initialOffset))))
fun slideOut(animationSpec: FiniteAnimationSpec<IntOffset> = spring(), targetOffset: (IntSize) -> IntOffset) =
    ExitTransition(listOf(TransitionPart("Slide", animationSpec, mapOf("offset" to targetOffset))))
fun slideInHorizontally(animationSpec: FiniteAnimationSpec<IntOffset> = spring(), initialOffsetX: (Int) -> Int = { -it / 2 }) =
    slideIn(animationSpec) { IntOffset(initialOffsetX(it.width), 0) }
fun slideOutHorizontally(animationSpec: FiniteAnimationSpec<IntOffset> = spring(), targetOffsetX: (Int) -> Int = { -it / 2 }) =
    slideOut(animationSpec) { IntOffset(targetOffsetX(it.width), 0) }
fun slideInVertically(animationSpec: FiniteAnimationSpec<IntOffset> = spring(), initialOffsetY: (Int) -> Int = { -it / 2 }) =
    slideIn(animationSpec) { IntOffset(0, initialOffsetY(it.height)) }
fun slideOutVertically(animationSpec: FiniteAnimationSpec<IntOffset> = spring(), targetOffsetY: (Int) -> Int = { -it / 2 }) =
    slideOut(animationSpec) { IntOffset(0, targetOffsetY(it.height)) }
fun expandIn(animationSpec: FiniteAnimationSpec<IntSize> = spring(), expandFrom: Alignment = Alignment.BottomEnd, clip: Boolean = true,
             initialSize: (IntSize) -> IntSize = { IntSize(0, 0) }) =
    EnterTransition(listOf(TransitionPart("ChangeSize", animationSpec, mapOf("alignment" to expandFrom, "clip" to clip, "size" to initialSize))))
fun shrinkOut(animationSpec: FiniteAnimationSpec<IntSize> = spring(), shrinkTowards: Alignment = Alignment.BottomEnd, clip: Boolean = true,
              targetSize: (IntSize) -> IntSize = { IntSize(0, 0) }) =
    ExitTransition(listOf(TransitionPart("ChangeSize", animationSpec, mapOf("alignment" to shrinkTowards, "clip" to clip, "size" to targetSize))))
fun expandVertically(animationSpec: FiniteAnimationSpec<IntSize> = spring(), expandFrom: Alignment.Vertical = Alignment.Bottom,
                     clip: Boolean = true, initialHeight: (Int) -> Int = { 0 }) =
    EnterTransition(listOf(TransitionPart("ChangeSize", animationSpec, mapOf("alignment" to expandFrom, "clip" to clip, "height" to initialHeight))))
fun shrinkVertically(animationSpec: FiniteAnimationSpec<IntSize> = spring(), shrinkTowards: Alignment.Vertical = Alignment.Bottom,
                     clip: Boolean = true, targetHeight: (Int) -> Int = { 0 }) =
    ExitTransition(listOf(TransitionPart("ChangeSize", animationSpec, mapOf("alignment" to shrinkTowards, "clip" to clip, "height" to targetHeight))))
fun expandHorizontally(animationSpec: FiniteAnimationSpec<IntSize> = spring(), expandFrom: Alignment.Horizontal = Alignment.End,
                       clip: Boolean = true, initialWidth: (Int) -> Int = { 0 }) =
    EnterTransition(listOf(TransitionPart("ChangeSize", animationSpec, mapOf("alignment" to expandFrom, "clip" to clip, "width" to initialWidth))))
fun shrinkHorizontally(animationSpec: FiniteAnimationSpec<IntSize> = spring(), shrinkTowards: Alignment.Horizontal = Alignment.End,
                       clip: Boolean = true, targetWidth: (Int) -> Int = { 0 }) =
    ExitTransition(listOf(TransitionPart("ChangeSize", animationSpec, mapOf("alignment" to shrinkTowards, "clip" to clip, "width" to targetWidth))))
fun scaleIn(animationSpec: FiniteAnimationSpec<Float> = spring(), initialScale: Float = 0f) =
    EnterTransition(listOf(TransitionPart("Scale", animationSpec, mapOf("scale" to initialScale))))
fun scaleOut(animationSpec: FiniteAnimationSpec<Float> = spring(), targetScale: Float = 0f) =
    ExitTransition(listOf(TransitionPart("Scale", animationSpec, mapOf("scale" to targetScale))))

/** fadeIn$default / fadeOut$default as R8 left them: (animationSpec, mask); mask bit 0 defaults the spec, the alpha
 * (pruned) is 0. */
object FadeTransitions {
    @JvmStatic fun fadeIn(spec: Any?, mask: Int): EnterTransition =
        if (mask and 1 != 0 || spec == null) fadeIn() else fadeIn(castSpec(spec))
    @JvmStatic fun fadeOut(spec: Any?, mask: Int): ExitTransition =
        if (mask and 1 != 0 || spec == null) fadeOut() else fadeOut(castSpec(spec))
    @Suppress("UNCHECKED_CAST") private fun castSpec(spec: Any) = spec as FiniteAnimationSpec<Float>
}

data class SizeTransform(val clip: Boolean = true, val sizeAnimationSpec: ((IntSize, IntSize) -> FiniteAnimationSpec<IntSize>)? = null)

/**
 * SizeTransform(clip) leaves sizeAnimationSpec null here, and so does the SizeTransform() that
 * togetherWith passes; Compose's SizeTransform supplies a default spring for the size change.
 */
fun SizeTransform(clip: Boolean = true) = SizeTransform(clip, null)

infix fun EnterTransition.togetherWith(exit: ExitTransition) = n.z_2(this, exit, 0f, SizeTransform())
infix fun n.z_2.using(sizeTransform: SizeTransform?) = n.z_2(a, b, c, sizeTransform)

/** The receiver of AnimatedVisibility's content. */
interface AnimatedVisibilityScope {
    /** The transition's state while the content shows: always "visible" here (animations end at once). */
    val isVisible: Boolean get() = true
}

/** The receiver of AnimatedContent's content. */
interface AnimatedContentScope : AnimatedVisibilityScope

/** The receiver of AnimatedContent's transitionSpec: the states the content goes between. */
interface AnimatedContentTransitionScope<S> {
    val initialState: S
    val targetState: S
    infix fun S.isTransitioningTo(targetState: S): Boolean = this == initialState && targetState == this@AnimatedContentTransitionScope.targetState
}

/** The one visibility/content scope, under every name the code uses (n.w_2, animation.AnimatedContentScope). */
object AnimatedScopeInstance : AnimatedContentScope, n.w_2, animation.AnimatedContentScope {
    override fun toString() = "AnimatedContentScope"
}

typealias ContentTransform = n.z_2
