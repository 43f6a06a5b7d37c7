package app.music.ui;

/** Lambdas shared by every instance: kind 13 makes the × of a rule chip the button "Remove rule", kind 25 keys an album row by its id. */
public final class SharedLambda implements f3.c_2 {
    public final int kind;

    public SharedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b(Object receiver) {
        switch (kind) {
            case 13: {
                w0.i_2 semantics = (w0.i_2) receiver;
                w0.q_2.d(semantics, "Remove rule");
                w0.q_2.e(semantics, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 25:
                return ((app.library.Album) receiver).id;
            default:
                throw new IllegalStateException("SharedLambda kind " + kind);
        }
    }
}
