/*
 * Moves the player to the queue position held in the UI state, then records that state's current
 * id in the value holder.
 */
package app.music.ui

import app.hq.sound.PlayerUiState
import motion.Easings

suspend fun waitForPositionTask(
    player: PlayerController,
    positionFlow: Holder,
    valueFlow: Holder,
) {
    val page = (positionFlow.value as PlayerUiState).orderPos
    // With a negative position the player does not move, but the id is still recorded at the end.
    if (page >= 0) {
        // If the player is already at that index, only the id is synced.
        if (page == player.currentIndex()) {
            valueFlow.value = (positionFlow.value as PlayerUiState).currentId
            return
        }
        // If the recorded id already matches, the call without a spec is used; otherwise a 500 ms
        // pageScroll spec is passed.
        if (valueFlow.value as Long? == (positionFlow.value as PlayerUiState).currentId) {
            waitForPosition(player, page)
        } else {
            waitForPositionSpec(
                player,
                page,
                createSpec(
                    500,
                    2,
                    Easings.pageScroll,
                )
            )
        }
    }
    valueFlow.value = (positionFlow.value as PlayerUiState).currentId
}
