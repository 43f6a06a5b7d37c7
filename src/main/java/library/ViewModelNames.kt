package library

import app.library.Settings2

/** The names the view model (MainViewModel.kt) gives the library classes. */
typealias KsLibrary = app.library.LibraryRepository
typealias Backup = app.library.BackupData
typealias Playlist = app.library.Playlist
typealias Song = app.library.Song
typealias SongStat = app.library.SongStat
typealias PlaylistWithSongs = viewmodel.PlaylistView

/** A saved playlist with its songs in order: rule-based playlists are Smart, the others Plain. */
fun PlaylistWithSongs(playlist: Playlist, songs: List<Song>): PlaylistWithSongs =
    viewmodel.PlaylistView(playlist.id, playlist.name, if (playlist.rule != null) viewmodel.PlaylistKind.Smart else viewmodel.PlaylistKind.Plain,
        songs, emptyList<Any>(), playlist.createdAt)

/** How a backup names a song: folder/fileName, or the file name alone when the song has no folder (what a restore looks up). */
object BackupFormat {
    fun pathOf(song: Song): String = if (song.folder.isNotEmpty()) song.folder + "/" + song.fileName else song.fileName
}
