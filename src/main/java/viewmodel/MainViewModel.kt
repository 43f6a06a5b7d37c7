package viewmodel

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
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/** Owns library + playback state and exposes state/commands to the UI. */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    private val app = application as HqMusicApp
    private val dao = app.db.dao()
    val library: KsLibrary = app.library
    val player: LPlayer = app.player
    private val prefs = app.prefs
    private val folders = app.folders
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
    val playlists = combine(dao.observePlaylists(), dao.observePlaylistSongs(), stats, library.index) { pls, links, _, index ->
        pls.map { p ->
            PlaylistWithSongs(p, links.filter { it.playlistId == p.id }.sortedBy { it.position }
                .mapNotNull { index.songById(it.songId) })
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Currently open "More info" song. */
    val sheetSong = mutableStateOf<Song?>(null)

    /** Persisted recent searches (newest first). */
    val recents = mutableStateOf(
        prefs.prefs.getString("recent_searches", "")!!.split('\n').filter { it.isNotBlank() }
    )

    val backStack = mutableStateListOf<Route>(HomeRoute)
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
        // Back closes an open sheet before touching the back stack.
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

    fun createPlaylist(name: String, rule: List<String>?, songs: List<Song>, onCreated: ((Long) -> Unit)?) {
        viewModelScope.launch {
            val id = dao.createPlaylist(name, rule, songs)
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
        else (listOf(t) + recents.value.filterNot { it.startsWith(t) }).take(6)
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
    fun showMessage(message: String, actionLabel: String?, action: (() -> Unit)?) {
        // Cancels the previous timer so it cannot clear this newer message early.
        messageJob?.cancel()
        // Running the action also hides the message.
        val onAction: (() -> Unit)? = action?.let { run -> { messages.value = null; run() } }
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
}
