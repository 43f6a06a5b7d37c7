/*
 * Sends an UpdateAction bound to the state holder through the player queue's dispatcher.
 */
package app.music.ui

suspend fun dispatchUpdateTask(player: PlayerController, stateFlow: Holder) {
    player.queue.dispatcher.dispatch(UpdateAction(2, stateFlow))
}
