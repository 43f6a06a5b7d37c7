package viewmodel

import app.library.DatabaseQuery
import app.library.SmartRule
import android.app.Application
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.hq.music.HqMusicApp
import library.Backup
import library.BackupFormat
import app.library.BackupPlaylist
import app.library.BackupStat
import library.KsLibrary
import library.Playlist
import library.PlaylistWithSongs
import app.library.RestoreSummary
import library.Song
import library.SongStat
import sound.LPlayer
import sound.PlayContext
import app.hq.sound.SavedQueue
import app.hq.sound.FlagSemanticsAction
import app.music.ui.PlayerActionCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import app.album.playlistViews
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/** Owns library + playback state and exposes state/commands to the UI. */
class MainViewModel(application: Application) : AndroidViewModel(application), MusicViewModel, app.hq.music.MusicViewModel,
    AppViewModel, LibraryViewModel, app.music.ui.MusicViewModel, app.music.ui.MainViewModel {
    private val app = application as HqMusicApp
    private val dao = app.db.dao()
    val library: KsLibrary = app.library
    @JvmField val player: LPlayer = app.player
    @JvmField val prefs = app.prefs
    @JvmField val folders = app.folders
    val settings = app.settings
    private val lyricsCache = app.lyricsCache

    /** All play stats, keyed by song id, kept current. */
    val stats = dao.observeSongStats()
        .map { rows -> rows.associateBy { it.songId } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    /** Play events from the last 30 days. */
    val events = dao.observeEventsSince(System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Saved playlists with songs resolved against the library. */
    @JvmField val playlists = combine(dao.observePlaylists(), dao.observePlaylistSongs(), stats, library.index) { pls, links, _, index ->
        pls.map { p ->
            PlaylistWithSongs(p, links.filter { it.playlistId == p.id }.sortedBy { it.position }
                .mapNotNull { index.songById(it.songId) })
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The playlists as PlaylistLoader makes them (Liked first, smart ones filled) in pages of two, as Home's playlist
     *  row (PlaylistSlotContent 3) lays them out. */
    @JvmField val playlistPages = playlistViews(this).map { it.chunked(2) }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Currently open "More info" song. */
    val sheetSong = mutableStateOf<Song?>(null)

    /** Persisted recent searches (newest first). */
    val recents = mutableStateOf(
        prefs.prefs.getString("recent_searches", "")!!.split('\n').filter { it.isNotBlank() }
    )

    @JvmField val backStack = mutableStateListOf<Route>(HomeRoute)
    val screen = mutableStateOf(Screen.Listen)
    val sheetOpen = mutableStateOf(false)

    /** True once the first-launch setup flow has been completed. */
    val ready = mutableStateOf(prefs.prefs.getBoolean("first_run_done", false))

    /** Message currently shown, with an optional action. */
    val messages = mutableStateOf<Msg?>(null)

    /** Queue to hand to the player when playback is resumed with nothing loaded. */
    val pendingStart = mutableStateOf<SavedQueue?>(null)

    private var messageJob: Job? = null

    fun onBack() {
        // Back closes an open sheet (the song sheet first) before touching the back stack.
        if (sheetSong.value != null) { sheetSong.value = null; return }
        if (sheetOpen.value) { setSheetOpen(false); return }
        // The root route is never popped; a popped route may ask for the sheet to reopen.
        if (backStack.size > 1 && backStack.removeAt(backStack.lastIndex).reopensSheet) {
            setSheetOpen(true)
        }
    }

    /** Serialises play stats and playlists to the backup JSON, with songs referenced by path. */
    suspend fun exportBackup(): String {
        val index = library.index.value
        val songStats = dao.allStats()
        val savedPlaylists = dao.allPlaylists()
        val rows = dao.allPlaylistSongs()
        val now = System.currentTimeMillis()
        val rowsByPlaylist = rows.groupBy { it.playlistId }
        // Stats for songs no longer in the library are left out.
        val backupStats = songStats.mapNotNull { stat ->
            index.songById(stat.songId)?.let {
                BackupStat(BackupFormat.pathOf(it), stat.plays, stat.lastPlayed, stat.liked, stat.likedAt)
            }
        }.filter { it.plays > 0 || it.liked }
        val backupPlaylists = savedPlaylists.map { p ->
            val paths = (rowsByPlaylist[p.id] ?: emptyList()).sortedBy { it.position }
                .mapNotNullTo(ArrayList()) { row -> index.songById(row.songId)?.let { BackupFormat.pathOf(it) } }
            BackupPlaylist(p.name, p.createdAt, p.rule, paths)
        }

        val root = JSONObject()
        root.put("app", "HQ Music")
        root.put("version", 1)
        root.put("madeAt", now)
        val statsJson = JSONArray()
        for (s in backupStats) {
            statsJson.put(
                JSONObject().put("path", s.path).put("plays", s.plays).put("lastPlayed", s.lastPlayed)
                    .put("liked", s.liked).put("likedAt", s.likedAt)
            )
        }
        root.put("stats", statsJson)
        val playlistsJson = JSONArray()
        for (p in backupPlaylists) {
            val obj = JSONObject().put("name", p.name).put("createdAt", p.createdAt)
            // A missing rule is written as JSON null rather than omitted.
            playlistsJson.put(obj.put("rule", p.rule ?: JSONObject.NULL).put("songs", JSONArray(p.songs)))
        }
        root.put("playlists", playlistsJson)
        return root.toString(2)
    }

    override fun createPlaylist(name: String, rule: List<String>?, songs: List<Song>, onCreated: ((Long) -> Unit)?) {
        viewModelScope.launch {
            // NewPlaylistSheet hands the smart rules themselves; the rule column holds them encoded (DatabaseQuery 15).
            val id = dao.createPlaylist(name, (rule as List<*>?)?.map { if (it is SmartRule) DatabaseQuery(15).invoke(it) as String else it as String }, songs)
            onCreated?.invoke(id)
        }
    }

    /** Switches to [s] unless it is already on top of the back stack. */
    fun go(s: Route) {
        setSheetOpen(false)
        if (backStack.lastOrNull() != s) backStack.add(s)
    }

    /** Plays [songs] starting at [index] from the given source. */
    fun play(songs: List<Song>, index: Int, source: PlayContext, shuffle: Boolean) {
        player.playQueue(songs, index, source, shuffle)
    }

    /** Moves [q] to the front of the recent searches, keeping at most six. */
    fun addRecent(q: String) {
        val t = q.trim()
        recents.value = if (t.isEmpty()) recents.value
        else (listOf(t) + recents.value.filterNot { it == t }).take(6)
        prefs.prefs.edit().putString("recent_searches", recents.value.joinToString("\n")).apply()
    }

    /** Merges a backup into the database; songs are matched by path, then by a unique file name. */
    suspend fun restoreBackup(backup: Backup): RestoreSummary {
        val index = library.index.value
        // The key is folder/fileName, or just fileName when the song has no folder.
        val byPath = (index.songs as List<Song>).associateBy { song ->
            if (song.folder.isNotEmpty()) song.folder + "/" + song.fileName else song.fileName
        }
        // Names shared by several songs are dropped, so an ambiguous name never resolves.
        val byName = (index.songs as List<Song>).groupBy { it.fileName }
            .filterValues { it.size == 1 }
            .mapValues { it.value.single() }
        // A path is looked up whole first, then by its file name alone; the name fallback only
        // hits when exactly one library song has that name.
        val resolve: (String) -> Song? = { path -> byPath[path] ?: byName[path.substringAfterLast('/')] }

        // Read once before the loop, so each entry merges against the database as it stood at the
        // start.
        val existing = dao.allStats().associateBy { it.songId }
        var statsRestored = 0
        for (entry in backup.stats as List<BackupStat>) {
            val song = resolve(entry.path) ?: continue
            val old = existing[song.id]
            // Merging keeps the larger count and timestamps and ORs liked, so a restore never
            // lowers existing stats.
            dao.upsertStat(
                SongStat(
                    song.id,
                    maxOf(old?.plays ?: 0, entry.plays),
                    maxOf(old?.lastPlayed ?: 0L, entry.lastPlayed),
                    old?.liked == true || entry.liked,
                    maxOf(old?.likedAt ?: 0L, entry.likedAt),
                )
            )
            statsRestored++
        }

        val savedPlaylists = dao.allPlaylists()
        var songsMatched = 0
        var songsMissing = 0
        for (p in backup.playlists as List<BackupPlaylist>) {
            val songs = (p.songs as List<String>).mapNotNull(resolve)
            songsMatched += songs.size
            // Paths that resolved to no library song count as missing.
            songsMissing += p.songs.size - songs.size
            val rule = p.rule
            // A playlist matches a saved one by name and by whether both are rule-based or both
            // manual.
            val found = savedPlaylists.firstOrNull { it.name == p.name && (it.rule == null) == (rule == null) }
            if (found == null) {
                val id = dao.insertPlaylist(Playlist(0L, p.name, p.createdAt, rule))
                // New rule-based playlists get no stored songs; manual ones get each song once.
                if (p.rule == null) dao.addSongs(id, songs.map { it.id }.distinct())
            } else if (rule == null) {
                // Existing manual playlists gain the backup's songs rather than being replaced.
                dao.mergeSongs(found.id, songs.map { it.id })
            } else {
                // For an existing rule-based playlist only the rule is overwritten.
                dao.setPlaylistRule(found.id, rule)
            }
        }
        return RestoreSummary(backup.playlists.size, songsMatched, songsMissing, statsRestored)
    }

    /** Shows [message]; it is cleared automatically after a while or when its action runs. */
    override fun showMessage(message: String, actionLabel: String?, action: (() -> Unit)?) {
        // Cancels the previous timer so it cannot clear this newer message early.
        messageJob?.cancel()
        // Running the action also hides the message.
        val onAction: PlaybackActionLambda? = action?.let { run -> PlaybackActionLambda(0, this, { run() }) }
        messages.value = Msg(message, actionLabel, onAction)
        messageJob = viewModelScope.launch {
            // Messages with an action stay 6 seconds, others 3.
            delay(if (action != null) 6_000L else 3_000L)
            messages.value = null
        }
    }

    fun setSheetOpen(open: Boolean) {
        sheetOpen.value = open
    }

    fun addToPlaylist(playlistId: Long, songIds: ArrayList<Long>) {
        viewModelScope.launch { dao.addSongs(playlistId, songIds) }
    }

    fun start() {
        player.connect()
        // The library refresh waits until setup is done and access is granted.
        if (ready.value && library.hasAccess()) viewModelScope.launch { library.refreshIfEmpty() }
        // The queue the service saved (SavedQueue.load), which the "Pick up where you left off" card offers.
        if (ready.value && library.hasAccess()) viewModelScope.launch { pendingStart.value = SavedQueue.RUNNER.runSuspend(app) }
        // The lock-screen cover setting (lock_cover) decides whether queue entries carry the album art.
        viewModelScope.launch { prefs.state.collect(SourceUpdater.INSTANCE) }
    }

    /** Restores the pending queue if the player has nothing loaded, otherwise just resumes playback. */
    fun resume() {
        val saved = pendingStart.value
        // The saved queue is used only when the player has no media loaded.
        if (!player.state.value.hasMedia && saved != null) {
            player.playQueue(saved.songs, saved.index, saved.source, startPositionMs = saved.positionMs)
            return
        }
        player.withController { it.play() }
    }

    // The names the screens and their lambdas call the members above by (one implementation each).

    /** The songs the playlist picker is open for (the song sheet's "Add to playlist", a selection). */
    @JvmField val selectedSong = mutableStateOf<List<Song>?>(null)
    @JvmField val savedQueue = pendingStart
    @JvmField val pendingPlay = pendingStart
    @JvmField val indexer = library
    @JvmField val repository = library
    @JvmField val preferences = prefs
    @JvmField val songStats = StateView(stats)
    @JvmField val playStats = StateView(stats)
    @JvmField val controller = player
    @JvmField val firstRunDone = ready
    @JvmField val message = messages
    @JvmField val toast = messages
    @JvmField val currentTab = screen
    @JvmField val sleepTimer = app.sleepTimer()
    @JvmField val sleep = app.sleepTimer()

    override fun navigate(route: Route) = go(route)
    fun onStart() = start()
    fun resumePending() = resume()
    fun setSheetVisible(open: Boolean) = setSheetOpen(open)
    override fun setPlayerShown(open: Boolean) = setSheetOpen(open)
    fun closeNowPlaying() = setSheetOpen(false)
    fun addRecentSearch(q: String) = addRecent(q)
    override fun recordSearch(q: String) = addRecent(q)
    suspend fun buildExport(): String = exportBackup()
    suspend fun rebuildStats(backup: Backup): RestoreSummary = restoreBackup(backup)

    override fun playSongs(songs: List<Song>, index: Int, source: PlayContext?, shuffle: Boolean) {
        player.playQueue(songs, index, source, shuffle)
    }

    /** Sets playlist [playlistId]'s songs to [songs], in order. */
    fun removeSongs(playlistId: Long, songs: List<Song>) {
        viewModelScope.launch { dao.setSongs(playlistId, songs.map { it.id }) }
    }

    /** Likes [song], or unlikes it when it is liked. */
    fun toggleLike(song: Song) {
        viewModelScope.launch(block = { ToggleLikeTask(this@MainViewModel, song.id, stats.value[song.id]?.liked == true, null).invoke() })
    }

    fun startScan() {
        viewModelScope.launch { library.scanLibrary() }
    }

    // Now playing (ImageCropPanels).

    /** Opens what the queue was started from: its album or artist, else the song's album. */
    fun openPlaySource(song: Song) {
        val source = player.queueSourceFlow.value
        go(when (source?.kind) {
            "album" -> Album(source.albumId)
            "artist" -> Artist(source.name)
            else -> Album(song.albumId)
        })
    }

    fun openArtist(song: Song) = go(Artist(song.artist))
    fun editSongDetails(song: Song) = go(SongInfo(song.id, true))
    fun openSoundSettings() = go(Sound(true))
    fun seekTo(positionMs: Long) = player.withController { it.seekTo(positionMs) }
    fun setShuffle(on: Boolean) = player.send(FlagSemanticsAction(0, on))
    fun previous() = PlayerActionCallback(this, 18).invoke()
    fun next() = PlayerActionCallback(this, 20).invoke()
    fun playPause() = PlayerActionCallback(this, 14).invoke()

    /** Off, all, one in turn, with its message: PlayerActionCallback 21. */
    fun cycleRepeatMode() = PlayerActionCallback(this, 21).invoke()

    // J1/J4 (browse): the music permission as FilterLazyListBuilder's permission result reads it (permissions.a()).
    @JvmField val permissions = MusicPermissions(library)
}
