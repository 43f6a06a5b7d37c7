package app.music.ui;

import java.util.List;

/**
 * The sort chips of a playlist (EditAction's chip row): Own is the playlist's own order (its chip reads Newest, Your
 * order or Most played by the playlist's kind), the others sort its songs by title, artist or when they were added.
 */
public enum PlaylistTab {
    Own("Own"),
    Title("Title"),
    Artist("Artist"),
    Added("Recently added");

    public static final List<PlaylistTab> entries = List.of(values());

    public final String label;

    PlaylistTab(String label) {
        this.label = label;
    }
}
