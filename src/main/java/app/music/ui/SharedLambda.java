package app.music.ui;

/** Semantics blocks shared by every instance (kind 13: the × of a rule chip is the button "Remove rule"). */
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
                return R2.n_2.a;
            }
            default:
                throw new IllegalStateException("SharedLambda kind " + kind);
        }
    }
}
