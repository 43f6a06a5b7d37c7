package app.library

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** Handles what music the app can see and lets it be browsed back as albums, tracks, artists, etc.
 * It can look up and group the device its music files, and share a single changes-watcher across the app. */
class LibraryRepository(
    @JvmField val context: Context,
    internal val prefs: Settings2,
    @JvmField val scope: CoroutineScope,
) {
    private val songs = MutableStateFlow<List<Any>>(emptyList())

    private val albums = MutableStateFlow(MusicLibrary.EMPTY)
    /**
     * songsView publishes the grouped library, and albumsFilter publishes the visible song list.
     */
    val songsView: StateFlow<MusicLibrary> = this.albums

    private val visibleSongs = MutableStateFlow<List<Any>>(emptyList())
    val albumsFilter: StateFlow<List<Any>> = this.visibleSongs

    private val scanning = MutableStateFlow(false)
    val scanningView: StateFlow<Boolean> = this.scanning

    internal val mutex = Mutex() // serialises scans vs loadLibrary
    private var observerRegistered = false
    @JvmField var scanJob: Job? = null

    val hasPermission: Boolean
        get() = context.checkSelfPermission(audioPermission) == PackageManager.PERMISSION_GRANTED

    /** Rebuild albums+artists from [songs] applying current visibility settings. */
    suspend fun loadLibrary() {
        val on = prefs.rootsOn
        val off = prefs.rootsOff
        val raw = songs.value
        // Both root sets and the song list are read before switching threads, so grouping works on
        // one consistent snapshot.
        val (visible, library) = withContext(Dispatchers.Default) { raw.grouped(on, off) }
        this.visibleSongs.value = visible
        this.albums.value = library
    }

    /** Query the device for music, rebuild the library, and watch for changes. Only one
     * scan runs at a time — a scan that would start while another holds the [mutex] waits for it.
     * Without the audio permission nothing is scanned and an empty list is returned. */
    suspend fun scanLibrary(): List<Any> = mutex.withLock {
        // Without permission, the previous songs and library are left as they were and no observer
        // is registered.
        if (!hasPermission) return@withLock emptyList()

        val found = withContext(Dispatchers.IO) { extractSongs(context) }
        songs.value = found
        loadLibrary()
        // Set only after songs and library have both been published.
        this.scanning.value = true

        if (!observerRegistered) {
            // The flag is set before registering, so repeated scans share one observer.
            observerRegistered = true
            context.contentResolver.registerContentObserver(
                audioUri, true,
                object : ContentObserver(Handler(Looper.getMainLooper())) {
                    // Rescan when the media store reports a change.
                    override fun onChange(selfChange: Boolean) {
                        // Cancelling the previous job drops a rescan still waiting on the mutex,
                        // so a burst of change notifications ends in one scan. This runs on the
                        // main looper, so scanJob is only written from the main thread.
                        scanJob?.cancel()
                        scanJob = scope.launch { scanLibrary() }
                    }
                },
            )
        }
        found
    }

    fun setRootEnabled(label: String, on: Boolean) {
        val newOn = prefs.rootsOn
        prefs.prefs.edit()
            .putStringSet("roots_on",  if (on) newOn.plus(label) else newOn.minus(label))
            .putStringSet("roots_off", if (on) prefs.rootsOff.minus(label) else prefs.rootsOff.plus(label))
            .apply()
        // Taking the mutex keeps this rebuild from interleaving with a scan. scanLibrary already
        // holds the non-reentrant lock, so it calls loadLibrary directly instead.
        scope.launch { mutex.withLock { loadLibrary() } }
    }

    /** The songs of [context]'s media store (the repository's own context); SongsQuery is the query. */
    @Suppress("UNCHECKED_CAST")
    private fun extractSongs(context: Context): List<Any> = SongsQuery(this, null).m(Unit) as List<Any>

    /**
     * The scan roots of these songs, each with its song count and whether it counts as music
     * ([on] and [off] are the folders switched on and off by hand), and the library of the songs
     * under roots that count and at least min_seconds long.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun List<Any>.grouped(on: Set<*>, off: Set<*>): Pair<List<ScanRoot>, MusicLibrary> =
        FolderGroupingSuspend(this as List<Song>, on as Set<String>, off as Set<String>, this@LibraryRepository).run()

    companion object {
        @JvmField val audioPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.READ_EXTERNAL_STORAGE

        @JvmField val audioUri = MediaStore.Audio.Media.getContentUri("external")

        /** The media store's album-art URI base (thumbnails are loaded from the songs' own URIs). */
        @JvmField val albumArtBase = "content://media/external/audio/albumart"
    }
}
