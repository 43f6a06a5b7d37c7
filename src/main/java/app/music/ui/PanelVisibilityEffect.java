/*
 * Coroutine body that reads the player state and, when the player is connected but has no ids,
 * hides the sheet through the view model. h builds a fresh copy bound to the given continuation
 * through i and runs that copy's m with Unit. m makes the check and returns Unit without
 * suspending.
 */
package app.music.ui;

import app.hq.sound.PlayerUiState;
import viewmodel.MainViewModel;

public final class PanelVisibilityEffect extends X2.i_2 implements f3.e_2 {
    public final MainViewModel viewModel;
    public final G.b0_2 uiState;

    public PanelVisibilityEffect(MainViewModel viewModel, G.b0_2 uiState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object h(Object scopeArg, Object continuationArg) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        // The scope is passed as i's second parameter, but i does not use it, so the copy carries
        // only the view model, the state and the continuation.
        PanelVisibilityEffect effect = (PanelVisibilityEffect) i((kotlin.coroutines.Continuation) continuationArg, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
        return new PanelVisibilityEffect(viewModel, uiState, continuation);
    }

    @Override
    public final Object m(Object result) {
        i3.a_2.J(result);
        G.S0_2 state = uiState;
        if (((PlayerUiState) state.getValue()).isConnected && !((PlayerUiState) state.getValue()).hasIds()) {
            viewModel.setSheetVisible(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
