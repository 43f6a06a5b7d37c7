/*
 * Adds the spoken text "Hold and drag to move" to the semantics scope it is given, through
 * w0.q_2.d.
 */
package app.music.ui;

public final class DragHandleSemantics implements f3.c_2 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final DragHandleSemantics INSTANCE = new DragHandleSemantics();

    @Override
    public final Object b(Object obj) {
        w0.i_2 semanticsScope = (w0.i_2) obj;
        g3.h_2.e("$this$semantics", semanticsScope);
        w0.q_2.d(semanticsScope, "Hold and drag to move");
        return kotlin.Unit.INSTANCE;
    }
}
