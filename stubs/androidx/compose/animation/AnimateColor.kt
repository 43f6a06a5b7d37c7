// Stand-in for Compose's animateColorAsState: a remembered state that sits at its target colour at once.
package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animatedStateOf
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

fun animateColorAsState(targetValue: Color, animationSpec: AnimationSpec<Color>? = null, label: String = "ColorAnimation",
                        finishedListener: ((Color) -> Unit)? = null): State<Color> = animatedStateOf(targetValue)
