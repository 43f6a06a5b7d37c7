/*
 * Acts on a chosen index while a shuffle flag is set. When the index differs from the player
 * state's orderPos and S2.n_2.c0 yields an entry for it from the order list, that entry is sent as
 * MediaCommandAction(entry, 2). The shuffle flag is cleared on every run. invoke builds a fresh
 * copy through create, stores the index in it and runs its body at once.
 */
package app.music.ui;

import app.hq.sound.MediaCommandAction;
import app.hq.sound.PlaybackController;
import app.hq.sound.PlayerUiState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import viewmodel.MainViewModel;

public final class ShuffleIndexAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final G.b0_2 shuffleState;
    public final G.b0_2 queueState;
    public final MainViewModel playerState;
    public int index;

    public ShuffleIndexAction(
            G.b0_2 shuffleState,
            G.b0_2 queueState,
            MainViewModel playerState,
            Continuation continuation) {
        super(2, continuation);
        this.shuffleState = shuffleState;
        this.queueState = queueState;
        this.playerState = playerState;
    }

    /**
     * The incoming value must be a Number; its int value becomes the copy's index, and Unit is
     * returned whatever the body did.
     */
    public final Object invoke(Object value, Object continuation) {
        int intValue = ((Number) value).intValue();
        ShuffleIndexAction action = (ShuffleIndexAction) create((Continuation) continuation, intValue);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    public final Continuation create(Continuation completion, Object value) {
        G.b0_2 queueState = this.queueState;
        MainViewModel playerState = this.playerState;
        ShuffleIndexAction action = new ShuffleIndexAction(shuffleState, queueState, playerState, completion);
        action.index = ((Number) value).intValue();
        return action;
    }

    public final Object invokeSuspend(Object result) {
        int index = this.index;
        G.b0_2 shuffleState = this.shuffleState;
        // With the flag false, or the index already equal to orderPos, nothing is sent, but the
        // flag is still set to false below.
        if (((Boolean) shuffleState.getValue()).booleanValue()) {
            G.S0_2 queueState = this.queueState;
            if (index != ((PlayerUiState) queueState.getValue()).orderPos) {
                Integer order = (Integer) S2.n_2.c0(index, ((PlayerUiState) queueState.getValue()).order);
                if (order != null) {
                    int intValue = order.intValue();
                    PlaybackController player = this.playerState.player;
                    player.send(new MediaCommandAction(intValue, 2));
                }
            }
        }
        shuffleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
