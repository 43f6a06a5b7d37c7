package app.music.ui;

import app.library.Album;

/** Semantics blocks of the header rows (kind 0: the album's artist line is the button that opens the artist). */
public final class SemanticsLambdas implements f3.c_2 {
    public final int kind;
    public final Object item;

    public SemanticsLambdas(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object b(Object receiver) {
        switch (kind) {
            case 0: {
                w0.i_2 semantics = (w0.i_2) receiver;
                w0.q_2.d(semantics, "Open " + ((Album) item).artist);
                w0.q_2.e(semantics, 0);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SemanticsLambdas kind " + kind);
        }
    }
}
