package app.library

/** The playlist file format: M3U text, written by LyricsApi.toM3uPlaylist. */
object PlaylistFormat {
    /** `#EXTM3U` text for [songs], in their order. */
    @JvmStatic
    fun toText(songs: List<Song>): String = LyricsApi.toM3uPlaylist(songs)
}
