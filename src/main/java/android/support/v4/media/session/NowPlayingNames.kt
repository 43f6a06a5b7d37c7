package android.support.v4.media.session

import app.hq.sound.PlaybackController
import app.hq.sound.PlaySource
import app.hq.sound.PlayerUiState
import app.hq.sound.SleepState
import app.library.LibraryRepository
import app.library.MusicLibrary
import app.library.PlaybackSettings
import app.library.Settings2
import app.library.Song
import kotlinx.coroutines.flow.StateFlow
import viewmodel.MainViewModel

// The names Now playing (ImageCropPanels.NowPlayingContent) reads from the library, the player client, the settings and
// the sleep timer, over the members those classes have.

/** The grouped library, kept current by the scans. */
val LibraryRepository.songs: StateFlow<MusicLibrary> get() = songsView

fun MusicLibrary.songById(id: Long): Song? = getSongById(id)

/** What the queue was started from (kind and title), as the player client keeps it. */
val PlaybackController.playSource: StateFlow<PlaySource?> get() = queueSourceFlow

/** The kind of source ("album", "artist", "search", ...), shown as "Playing from <label>". */
val PlaySource.label: String get() = kind

/** The source's name: the album, the artist, the search. */
val PlaySource.title: String get() = name

val PlayerUiState.currentSongId: Long? get() = currentId

/** The queue the service holds has reached the client. */
val PlayerUiState.isRestored: Boolean get() = hasIds()

@Suppress("UNCHECKED_CAST")
val PlayerUiState.queue: List<Long> get() = ids as List<Long>

val PlayerUiState.queueIndex: Int get() = index

/** The player's repeat mode: 0 off, 1 this song, 2 all. */
val PlayerUiState.repeatMode: Int get() = repeat

/** The key of a song's play stats. */
val Song.key: Long get() = id

@Suppress("UNCHECKED_CAST")
val Settings2.values: StateFlow<PlaybackSettings> get() = state as StateFlow<PlaybackSettings>

/** "Soft glow behind Now playing" (cover_tint). */
val PlaybackSettings.glowEnabled: Boolean get() = coverTint

val SleepState.active: Boolean get() = isActive

val SleepState.endOfTrack: Boolean get() = isEndOfSong

/** The queue sheet opened: make sure the player client is connected, so the queue it shows is the service's. */
fun MainViewModel.openQueue() = player.connect()

/** The file a song is read from (its name), as the tag editor checks it can write it. */
val Song.source: String get() = fileName
