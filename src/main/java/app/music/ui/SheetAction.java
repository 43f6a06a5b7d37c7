package app.music.ui;

/**
 * The up-next sheet's name for PlaylistAction's (arg1, arg3, arg2, kind) lambda; kind 8 saves the
 * sheet's rows as a playlist "Queue · dd MMM" and closes the sheet.
 */
public final class SheetAction implements functions.NullaryFunction {
    public final PlaylistAction action;

    public SheetAction(Object arg1, Object arg3, Object arg2, int kind) {
        this.action = new PlaylistAction(arg1, arg3, arg2, kind);
    }

    @Override
    public Object invoke() {
        return action.a();
    }
}
