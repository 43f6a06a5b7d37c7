/*
 * Observes a player snapshot and passes each value it emits to a ShuffleIndexAction that shares
 * both holders and the view model.
 */
package app.music.ui

import viewmodel.MainViewModel

suspend fun collectFlowTask(player: PlayerController, stateFlow: Holder, valueFlow: Holder, viewModel: MainViewModel) {
    Permission.observe(
        PlayerSnapshot(5, player)
    ).collect(ShuffleIndexAction(stateFlow, valueFlow, viewModel))
}
