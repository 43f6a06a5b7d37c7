package app.music.ui;

/** Kind 1: the semantics of the resume card's button (PlaylistLambda kind 1): a button that resumes the song. */
public final class SongLambda implements f3.c_2 {
    public final app.library.Song song;
    public final int kind;

    public SongLambda(app.library.Song song, int kind) {
        this.song = song;
        this.kind = kind;
    }

    @Override
    public final Object b(Object receiver) {
        w0.i_2 scope = (w0.i_2) receiver;
        g3.h_2.e("$this$semantics", scope);
        w0.q_2.d(scope, "Resume " + song.title);
        w0.q_2.e(scope, 0);
        return kotlin.Unit.INSTANCE;
    }
}
