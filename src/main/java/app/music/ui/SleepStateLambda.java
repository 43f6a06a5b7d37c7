package app.music.ui;

/** Kind 8: the semantics of the sleep sheet's "At the end of this song" option: a radio button, selected while it is set. */
public final class SleepStateLambda implements f3.c_2 {
    public final int kind;
    public final app.hq.sound.SleepState sleepState;

    public SleepStateLambda(int kind, app.hq.sound.SleepState sleepState) {
        this.kind = kind;
        this.sleepState = sleepState;
    }

    @Override
    public final Object b(Object receiver) {
        w0.i_2 scope = (w0.i_2) receiver;
        g3.h_2.e("$this$semantics", scope);
        w0.q_2.e(scope, 3);
        w0.q_2.f(scope, sleepState.endOfSong);
        return kotlin.Unit.INSTANCE;
    }
}
