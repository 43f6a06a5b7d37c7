// Compose's PagerState under the names WaitForPositionTask gives it: PlayerController is the pager state,
// waitForPosition / waitForPositionSpec its scrollToPage / animateScrollToPage (createSpec, tween$default, is in Slot.kt).
package app.music.ui

import androidx.compose.animation.core.AnimationSpec

typealias PlayerController = y.d_2

fun PlayerController.currentIndex(): Int = currentPage

suspend fun waitForPosition(pager: PlayerController, page: Int) = pager.scrollToPage(page)

suspend fun waitForPositionSpec(pager: PlayerController, page: Int, spec: AnimationSpec<*>) = pager.animateScrollToPage(page, 0f, spec)
