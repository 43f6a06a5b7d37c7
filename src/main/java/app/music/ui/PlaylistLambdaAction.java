package app.music.ui;

/**
 * The playlist header's name field (PlaylistLambda kind 3), kind 1: stores the edited text and, when it isn't blank,
 * renames the playlist to the trimmed text (ValueChangeHandler's rename, for a PlaylistView).
 */
public final class PlaylistLambdaAction implements f3.c_2 {
    public final viewmodel.MainViewModel viewModel;
    public final viewmodel.PlaylistView playlist;
    public final G.b0_2 text;
    public final int kind;

    public PlaylistLambdaAction(viewmodel.MainViewModel viewModel, viewmodel.PlaylistView playlist, G.b0_2 text, int kind) {
        this.viewModel = viewModel;
        this.playlist = playlist;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object b(Object value) {
        String newName = (String) value;
        g3.h_2.e("it", newName);
        text.setValue(newName);
        if (!textutil.StringUtils.isBlank(newName)) {
            String name = textutil.StringUtils.trim(newName).toString();
            coroutines.Launcher.launch(androidx.lifecycle.O_2.f(viewModel), null,
                    new viewmodel.RenamePlaylistTask(viewModel, playlist.id, name, null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
