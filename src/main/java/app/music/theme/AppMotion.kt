package app.music.theme

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** The app's motion: the easing of its short moves (rows stepping aside, presses). */
object AppMotion {
    @JvmField val easing: Easing = FastOutSlowInEasing
}
