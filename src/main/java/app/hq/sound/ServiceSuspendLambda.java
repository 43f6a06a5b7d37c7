package app.hq.sound;

import app.library.EqualizerState;
import app.library.SoundState;

/**
 * The three state arguments are cast but not read. Each call builds a fresh instance with arity 4,
 * runs m on it and returns kotlin.Unit.INSTANCE.
 */
public final class ServiceSuspendLambda extends X2.i_2 implements f3.g_2 {
    @Override // f3.g_2
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        SoundState soundState = (SoundState) obj;
        EqualizerState equalizerState = (EqualizerState) obj2;
        Output output = (Output) obj3;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj4;
        ServiceSuspendLambda lambda = new ServiceSuspendLambda(4, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        i3.a_2.J(obj);
        return kotlin.Unit.INSTANCE;
    }

    public ServiceSuspendLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
