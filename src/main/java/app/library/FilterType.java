package app.library;

/**
 * The tag fields the song editor shows and writes, in the order of the editor and of TagUtils'
 * field map (ordinals 5 and 6 are the two track numbers, which SongTagLoad keeps only when
 * positive). The Kotlin files call it library.TagField, model.TagKey and app.music.tags.TagField.
 */
public enum FilterType {
    Title("Title", true),
    Artist("Artist", true),
    Album("Album", true),
    AlbumArtist("Album artist", true),
    Composer("Composer", true),
    Track("Track", true),
    TrackTotal("Track total", true),
    Year("Year", true),
    Genre("Genre", true),
    Lyrics("Lyrics", true);

    public static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static final kotlin.enums.EnumEntries entries = ENTRIES;

    /** The editor's label for the field. */
    public final String label;

    /** Whether TagEdits.writableChanges passes edits of this field on. */
    public final boolean writable;

    FilterType(String label, boolean writable) {
        this.label = label;
        this.writable = writable;
    }

    /** Placeholder of the field's text box, in the editor's "Type a genre" wording. */
    public final String hint() {
        String noun = label.toLowerCase(java.util.Locale.ROOT);
        return (noun.startsWith("a") ? "Type an " : "Type a ") + noun;
    }
}
