package motion

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

/** The app's motion curves: things come in decelerating, leave accelerating; overlays and pager scrolls ease both ways. */
object Easings {
    @JvmField val enter: Easing = CubicBezierEasing(0.05f, 0.7f, 0.1f, 1.0f)
    @JvmField val exit: Easing = CubicBezierEasing(0.3f, 0.0f, 0.8f, 0.15f)
    @JvmField val overlay: Easing = CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f)
    @JvmField val pageScroll: Easing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)
}
