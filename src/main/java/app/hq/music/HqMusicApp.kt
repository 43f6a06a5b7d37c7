package app.hq.music

import android.app.Application
import androidx.room.Room
import app.hq.music.data.MusicDb
import app.hq.sound.PlaybackController
import app.hq.sound.SleepStateStore
import app.hq.sound.SoundSettings
import app.library.LibraryRepository
import app.library.LyricsCache
import app.library.Settings2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The application: builds the container that the services, the view model and the screens reach.
 * Each part is made on first use, once.
 */
class HqMusicApp : Application() {
    /** Work that lives as long as the app, such as library scans and rescans. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The "hq_music" settings: playback options (its state), scan roots, folder.jpg. */
    val prefs by lazy { Settings2(this) }

    /** The music on the phone: the scan, the scan roots and the grouped library. */
    val library by lazy { LibraryRepository(this, prefs, scope) }

    /** The database: play stats and events, the saved queue, key/values, playlists. */
    val db by lazy { Room.databaseBuilder(this, MusicDb::class.java, "hq_music.db").build() }

    /** The client side of the playback service: the queue, its state and the commands. */
    val player by lazy { PlaybackController(this, scope) }

    /** Saved lyrics files and their timing nudges ("hq_lyrics"). */
    val lyricsCache by lazy { LyricsCache(this) }

    private val sound by lazy { SoundSettings(this) }

    private val sleep by lazy { SleepStateStore(this) }

    /** The "hq_sound" settings: effects, the equalizer of each output, the current output. */
    fun soundSettings(): SoundSettings = sound

    /** The sleep timer. */
    fun sleepTimer(): SleepStateStore = sleep

    /** The sleep timer under the name the view model reads it (its callers read `sleepState`). */
    val folders: SleepStateStore get() = sleep

    /** The lyrics store under the name the view model reads it (LoadSettingsCoroutine passes it to the lyrics loader). */
    val settings: LyricsCache get() = lyricsCache
}
