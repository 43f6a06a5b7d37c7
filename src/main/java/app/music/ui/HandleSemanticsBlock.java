package app.music.ui;

/** The semantics of an up-next row's drag handle: what holding it does. */
public final class HandleSemanticsBlock implements f3.c_2 {
    public static final HandleSemanticsBlock INSTANCE = new HandleSemanticsBlock();

    private HandleSemanticsBlock() {}

    @Override
    public final Object b(Object scope) {
        w0.q_2.d((w0.i_2) scope, "Hold and drag to move");
        return kotlin.Unit.INSTANCE;
    }
}
