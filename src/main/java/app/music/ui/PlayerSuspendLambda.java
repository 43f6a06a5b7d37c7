/*
 * Coroutine body that calls selectOutput on the captured SoundSettings with the captured Output.
 * invoke makes a fresh copy bound to the caller's continuation through create and runs its
 * invokeSuspend at once. The body has no suspension point, so Unit is returned directly.
 */
package app.music.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.coroutine.SuspendLambda;
import app.hq.sound.Output;
import app.hq.sound.SoundSettings;
import app.result.ResultUtils;

public final class PlayerSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SoundSettings player;
    public final Output callback;

    public PlayerSuspendLambda(SoundSettings soundSettings, Output output, Continuation continuation) {
        super(2, continuation);
        this.player = soundSettings;
        this.callback = output;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // create receives the continuation first; the scope argument is not kept by the new
        // instance.
        PlayerSuspendLambda create = (PlayerSuspendLambda) create(continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PlayerSuspendLambda(this.player, this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        this.player.selectOutput(this.callback);
        return Unit.INSTANCE;
    }
}
