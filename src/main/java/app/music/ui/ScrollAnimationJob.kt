package app.music.ui

import animation.Slot
import animation.easeInOut
import animation.tween

/** Animates [scroller] to [offset] when [enabled]: 400 ms plus 2 ms per unit of offset, at most 1800 ms. */
internal suspend fun ScrollAnimationJob(enabled: Boolean, scroller: Slot, offset: Int) {
    if (enabled)
        // Offset 500 lasts 1400 ms; offset 1000 would be 2400, capped at 1800.
        scroller.animateTo(offset.toFloat(), tween(((400 + offset * 2).coerceAtMost(1800)), easing = easeInOut))
}
