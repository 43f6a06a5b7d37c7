package app.music.ui;

/**
 * PlaylistLambda's playlist branches for Kotlin callers (PlaylistLambda.java sits outside its package's folder, where
 * the Kotlin compiler does not look): the header (kind 3: cover, name or its field while editing, count and length,
 * caption) and the "+ Add songs" footer (kind 4, which opens the search that adds to the playlist).
 */
public final class PlaylistSections {
    private PlaylistSections() {}

    public static void header(viewmodel.PlaylistView playlist, G.b0_2 editing, viewmodel.MainViewModel viewModel, Object itemScope, Object composer) {
        new PlaylistLambda(playlist, editing, viewModel, 3).g(itemScope, composer, 0);
    }

    public static void addSongsFooter(java.util.List songs, viewmodel.MainViewModel viewModel, viewmodel.PlaylistView playlist, Object itemScope, Object composer) {
        new PlaylistLambda(songs, viewModel, playlist, 4).g(itemScope, composer, 0);
    }
}
