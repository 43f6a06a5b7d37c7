package app.music.ui;

import app.library.Song;

/** The key of a song row (kind 0): "s:" + the song's id. */
public final class SongKeySelector extends g3.i_2 implements f3.c_2 {
    public final int kind;

    public SongKeySelector(int kind, byte unused) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object b(Object song) {
        return "s:" + ((Song) song).id;
    }
}
