// Stand-in for Compose's animate*AsState, rememberInfiniteTransition and their obfuscated names (o.g_2.a, o.D_2): a
// remembered state that sits at its target at once (the stand-in's animations end at once).
package androidx.compose.animation.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.newState
import androidx.compose.runtime.remember

/** The remembered state of an animated value, set to [target] on every pass (quietly: this pass already reads it). */
@Suppress("UNCHECKED_CAST")
fun <T> animatedStateOf(target: T): MutableState<T> {
    val state = remember { newState(target) }
    state.setQuietly(target)
    return state as MutableState<T>
}

fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<Float> = spring(), visibilityThreshold: Float = 0.01f,
                        label: String = "FloatAnimation", finishedListener: ((Float) -> Unit)? = null): State<Float> =
    animatedStateOf(targetValue)

/** A transition that repeats for ever; each of its values sits at its target. */
class InfiniteTransition(val label: String)

/** One value of the transition (an extension, as Compose has it), sitting at its target. */
fun InfiniteTransition.animateFloat(initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>,
                                    label: String = "FloatAnimation"): State<Float> = animatedStateOf(targetValue)

fun rememberInfiniteTransition(label: String = "InfiniteTransition"): InfiniteTransition = remember { InfiniteTransition(label) }
