package app.music.ui;

/** The semantics of an up-next row's remove button (kind 2): "Remove <title> from the queue". */
public final class ItemBlock implements f3.c_2 {
    public final int kind;
    public final QueueRow row;

    public ItemBlock(int kind, QueueRow row) {
        this.kind = kind;
        this.row = row;
    }

    @Override
    public final Object b(Object scope) {
        String title = row.song != null ? row.song.title : "this song";
        w0.q_2.d((w0.i_2) scope, "Remove " + title + " from the queue");
        w0.q_2.e((w0.i_2) scope, 0);
        return kotlin.Unit.INSTANCE;
    }
}
