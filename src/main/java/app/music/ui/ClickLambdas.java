package app.music.ui;

import app.library.Album;
import viewmodel.Artist;
import viewmodel.MainViewModel;

/** Click actions of the header and chip rows: kind 0 opens the album's artist, kind 5 picks a sort chip (PlaylistTab). */
public final class ClickLambdas implements f3.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickLambdas(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                ((MainViewModel) first).navigate(new Artist(((Album) second).artist));
                return kotlin.Unit.INSTANCE;
            case 5:
                ((G.b0_2) second).setValue(first);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ClickLambdas kind " + kind);
        }
    }
}
