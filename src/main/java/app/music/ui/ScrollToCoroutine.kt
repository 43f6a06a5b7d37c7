package app.music.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlin.math.max

/** Animates [listState] to [index] (clamped at 0), placing that item [offset] pixels below the start. */
internal suspend fun scrollTo(listState: LazyListState, index: Int, offset: Int) {
    // Negative indexes clamp to the first item; for example, -3 becomes 0.
    val inc = max(index, 0)
    // The offset is negated; an offset of 40 is passed as -40.
    val neg = -offset
    listState.animateScrollToItem(inc, neg)
}
