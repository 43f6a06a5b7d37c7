@file:JvmName("SettingsScreenKt")

package app.music

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import app.hq.music.HqMusicApp
import app.library.DoublePressSetting
import app.library.FocusSetting
import app.library.PlaybackSettings
import app.library.ScanRoot
import app.library.update
import app.library.BackupData
import app.library.BackupPlaylist
import app.library.BackupStat
import app.music.ui.saveBackup
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import viewmodel.MainViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * MusicUtils.updateSettings: applies [transform] (PlaybackSettings → PlaybackSettings, e.g. DrawLambda 18-23) to the
 * settings and keeps the result (Settings2.update writes the "hq_music" preferences). A change of the minimum length
 * regroups the library, so songs shorter than it leave or come back.
 */
fun updateSettings(vm: MainViewModel, scope: Any?, transform: (Any?) -> Any?) {
    val app = vm.getApplication<HqMusicApp>()
    val before = (app.prefs.state.value as PlaybackSettings).minSeconds
    app.prefs.update { transform(it) as PlaybackSettings }
    if ((app.prefs.state.value as PlaybackSettings).minSeconds != before) {
        app.scope.launch { app.library.mutex.withLock { app.library.loadLibrary() } }
    }
}

private fun toggle(label: String, detail: String?, on: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.toggleable(on, role = Role.Switch) { onChange(it) }) {
        Column {
            Text(label)
            if (detail != null) Text(detail)
        }
        Text(if (on) "On" else "Off")
    }
}

/**
 * The settings screen: the playback toggles (PlaybackToggleContent), what another app's sound does (focus), what a
 * double press does, the shortest song kept (0..120 s in steps of 10), folder.jpg, the scan roots, "Rescan now",
 * clearing the listening history, and the backup (save to a file, restore from one).
 */
fun SettingsScreen(vm: MainViewModel) {
    val app = vm.getApplication<HqMusicApp>()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val settings = app.prefs.state.collectAsState().value as PlaybackSettings
    val roots = app.library.albumsFilter.collectAsState().value.filterIsInstance<ScanRoot>()
    val scanning = remember { mutableStateOf(false) }
    val folderJpg = remember { mutableStateOf(app.prefs.isFolderJpg) }
    val confirmClear = remember { mutableStateOf(false) }
    fun set(transform: (PlaybackSettings) -> PlaybackSettings) = updateSettings(vm, scope) { transform(it as PlaybackSettings) }
    fun copy(s: PlaybackSettings, minSeconds: Int = s.minSeconds, playOnConnect: Boolean = s.playOnConnect,
             pauseOnDisconnect: Boolean = s.pauseOnDisconnect, rememberLong: Boolean = s.rememberLongPosition,
             lockCover: Boolean = s.lockScreenCover, coverTint: Boolean = s.coverTint, keepHistory: Boolean = s.keepHistory,
             focus: FocusSetting = s.focus, doublePress: DoublePressSetting = s.doublePress) =
        PlaybackSettings(minSeconds, playOnConnect, pauseOnDisconnect, rememberLong, lockCover, coverTint, keepHistory, focus, doublePress)
    val saveBackup = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri: Uri? ->
        if (uri != null) scope.launch {
            saveBackup(vm, context, uri)
        }
    }
    val restoreBackup = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        if (uri != null) scope.launch { restoreBackupFrom(vm, context, uri) }
    }
    Column {
        Row {
            Text("Back", Modifier.clickable { vm.onBack() })
            Text("Settings")
        }
        Text("Playback")
        toggle("Play when headphones connect", null, settings.playOnConnect) { v -> set { copy(it, playOnConnect = v) } }
        toggle("Pause when headphones disconnect", "So the speaker never surprises you", settings.pauseOnDisconnect) { v -> set { copy(it, pauseOnDisconnect = v) } }
        toggle("Remember position in long files", "Podcasts, audiobooks, mixes over 20 min", settings.rememberLongPosition) { v -> set { copy(it, rememberLong = v) } }
        toggle("Cover on the lock screen", "Shown in the media controls \u00b7 from the next song you start", settings.lockScreenCover) { v -> set { copy(it, lockCover = v) } }
        toggle("Soft glow behind Now playing", "Tint from the cover", settings.coverTint) { v -> set { copy(it, coverTint = v) } }
        toggle("Keep listening history", "Feeds Most played and smart playlists", settings.keepHistory) { v -> set { copy(it, keepHistory = v) } }
        Text("When another app plays sound")
        Row {
            FocusSetting.entries.forEach { f ->
                Text(f.value, Modifier.selectable(settings.focus == f, role = Role.RadioButton) { set { copy(it, focus = f) } })
            }
        }
        Text("Double press on headphones")
        Row {
            DoublePressSetting.entries.forEach { d ->
                Text(d.value, Modifier.selectable(settings.doublePress == d, role = Role.RadioButton) { set { copy(it, doublePress = d) } })
            }
        }
        Text("Skip songs shorter than")
        Row {
            Text("\u221210 s", Modifier.clickable { set { copy(it, minSeconds = (it.minSeconds - 10).coerceIn(0, 120)) } })
            Text("${settings.minSeconds} s")
            Text("+10 s", Modifier.clickable { set { copy(it, minSeconds = (it.minSeconds + 10).coerceIn(0, 120)) } })
        }
        toggle("Also save as folder.jpg", null, folderJpg.value) { v ->
            app.prefs.prefs.edit().putBoolean("folder_jpg", v).apply()
            folderJpg.value = v
        }
        Text("Folders")
        roots.forEach { root ->
            toggle("Scan ${root.root}", if (root.count == 1) "1 song" else "${root.count} songs", root.on) { v -> app.library.setRootEnabled(root.root, v) }
        }
        Text(if (scanning.value) "Scanning\u2026" else "Rescan now", Modifier.clickable(enabled = !scanning.value) {
            scanning.value = true
            scope.launch {
                try { app.library.scanLibrary() } finally { scanning.value = false }
            }
        })
        Text("Clear listening history", Modifier.clickable { confirmClear.value = true })
        if (confirmClear.value) Column {
            Text("Clear listening history?")
            Text("Play counts and \u201clast played\u201d go back to zero, so Most played and smart playlists start again. Likes, playlists and your files stay.")
            Text("Clear", Modifier.clickable {
                confirmClear.value = false
                scope.launch {
                    app.db.dao().clearHistory()
                    vm.showMessage("Listening history cleared", null, null)
                }
            })
            Text("Cancel", Modifier.clickable { confirmClear.value = false })
        }
        Text("Backup")
        Text("Save a backup", Modifier.clickable {
            saveBackup.launch("hq-music-backup-" + SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis())) + ".json")
        })
        Text("Restore a backup", Modifier.clickable { restoreBackup.launch(arrayOf("*/*")) })
    }
}

/** Reads a backup file (RestoreBackup.kt's checks: the app marker, version 1) and merges it through the view model. */
private suspend fun restoreBackupFrom(vm: MainViewModel, context: android.content.Context, uri: Uri) {
    val text = withContext(Dispatchers.IO) {
        runCatching { context.contentResolver.openInputStream(uri)!!.use { it.readBytes().toString(Charsets.UTF_8) } }.getOrNull()
    }
    val data = text?.let { parseBackup(it) }
    if (data == null) {
        vm.showMessage("That file isn't an HQ Music backup", null, null)
        return
    }
    val restored = vm.restoreBackup(data)
    val missing = if (restored.songsMissing > 0) " \u00b7 ${restored.songsMissing} songs aren't on this phone" else ""
    vm.showMessage("Restored ${restored.playlists} playlists and ${restored.statsMatched} songs' plays and likes$missing", null, null)
}

/** The backup's JSON as BackupData, or null when it is not an HQ Music backup of version 1 or an entry is broken. */
private fun parseBackup(text: String): BackupData? = try {
    val json = JSONObject(text)
    if (json.optString("app") != "HQ Music" || json.optInt("version", 0) != 1) null
    else {
        val stats = json.optJSONArray("stats") ?: JSONArray()
        val playlists = json.optJSONArray("playlists") ?: JSONArray()
        BackupData(json.optLong("madeAt"),
            ArrayList<Any?>((0 until stats.length()).map { i ->
                val item = stats.getJSONObject(i)
                BackupStat(item.getString("path"), item.optInt("plays"), item.optLong("lastPlayed"), item.optBoolean("liked"), item.optLong("likedAt"))
            }),
            ArrayList<Any?>((0 until playlists.length()).map { i ->
                val item = playlists.getJSONObject(i)
                val songs = item.optJSONArray("songs") ?: JSONArray()
                BackupPlaylist(item.getString("name"), item.optLong("createdAt"), if (item.isNull("rule")) null else item.getString("rule"),
                    ArrayList<Any?>((0 until songs.length()).map { songs.getString(it) }))
            }))
    }
} catch (e: Throwable) {
    null
}
