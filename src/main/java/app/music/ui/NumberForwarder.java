package app.music.ui;

/**
 * Hands a number on to a function: kind 0 is a seek bar's setProgress action (the fraction goes on, the action is
 * handled), kind 1 the new playlist's id once it is made (NewPlaylistSheet.submit).
 */
@SuppressWarnings("rawtypes")
public final class NumberForwarder implements kotlin.jvm.functions.Function1 {
    public final Object target;
    public final int kind;

    public NumberForwarder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object invoke(Object number) {
        ((kotlin.jvm.functions.Function1<Object, Object>) target).invoke(number);
        return kind == 0 ? (Object) Boolean.TRUE : kotlin.Unit.INSTANCE;
    }
}
