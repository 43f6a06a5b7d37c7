package app.music.ui;

/**
 * One of the kind-merged lambdas; kind 4, the only one with a caller, is the lyrics editor's "Remove"
 * (LyricsImportSheet): blank words go to save, which deletes the saved file, then the editor closes.
 */
public final class ArtworkKeep implements f3.a_2 {
    public final int kind;
    public final f3.c_2 save;
    public final f3.a_2 dismiss;

    public ArtworkKeep(int kind, f3.c_2 save, f3.a_2 dismiss) {
        this.kind = kind;
        this.save = save;
        this.dismiss = dismiss;
    }

    @Override
    public final Object a() {
        this.save.b("");
        this.dismiss.a();
        return kotlin.Unit.INSTANCE;
    }
}
