/*
 * Renders the playback preferences as switches, radio rows, a length stepper, folder rows and
 * action buttons, and routes every preference change through updateSettings. updateSettings
 * applies a transform to the stored PlaybackSettings and, only when the minimum length changed,
 * reloads the library under its mutex on the app scope. The screen copies the collected preference
 * state into a remembered state on each recomposition, and the rows read that copy. Scanning, the
 * clear-history dialog and the folder.jpg switch each keep their own remembered flag, and the two
 * backup launchers start their jobs only when a URI comes back.
 */
@file:JvmName("SettingsScreenKt")

package app.music

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.CurrentComposer
import androidx.compose.runtime.mutableIntStateOf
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
import app.album.switchRow
import app.hq.sound.FlagSemanticsAction
import app.music.ui.ActionMenuCallback
import app.music.ui.BackupActionLauncher
import app.music.ui.ContentLambda
import app.music.ui.DrawLambda
import app.music.ui.PlaybackToggleContent
import app.music.ui.PlayerActionCallback
import app.music.ui.ComposableContent
import app.music.ui.ComposableSingletons2
import app.music.ui.ToggleSemantics
import app.music.ui.UiAction
import app.music.ui.restoreBackup
import app.music.ui.saveBackup
import androidx.compose.ui.semantics.semantics
import widgets.ConfirmDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import viewmodel.MainViewModel

/**
 * MusicUtils.updateSettings: applies [transform] (PlaybackSettings → PlaybackSettings, e.g. DrawLambda 18-23) to the
 * settings and keeps the result (Settings2.update writes the "hq_music" preferences). A change of the minimum length
 * regroups the library, so songs shorter than it leave or come back.
 */
fun updateSettings(vm: MainViewModel, scope: Any?, transform: (Any?) -> Any?) {
    val app = vm.getApplication<HqMusicApp>()
    // The minimum is read before the update so the check below can compare old and new values: a
    // change from 30 to 40 s reloads the library, while picking a focus option leaves minSeconds
    // equal and skips the reload.
    val before = (app.prefs.state.value as PlaybackSettings).minSeconds
    app.prefs.update { transform(it) as PlaybackSettings }
    if ((app.prefs.state.value as PlaybackSettings).minSeconds != before) {
        // The reload runs on the app scope, so leaving the screen does not cancel it, and it holds
        // the library mutex so it never overlaps another load that takes the same lock.
        app.scope.launch { app.library.mutex.withLock { app.library.loadLibrary() } }
    }
}

/**
 * The settings screen, from the first commit's pieces: the six playback switches (PlaybackToggleContent, whose
 * SettingToggleAction/ActionLambda2 go through updateSettings), what another app's sound does (ContentLambda 6, labels
 * DrawLambda 16), what a double press does (ContentLambda 7, labels DrawLambda 17), the shortest song kept
 * (FlagSemanticsAction 6: 0..120 s in steps of 10), folder.jpg (ActionMenuCallback 5), the scan roots (UiAction 1 with ToggleSemantics "Scan <folder>"), "Rescan now",
 * clearing the listening history (ActionMenuCallback 4 after the PreviewComposables confirmation) and the backup
 * (BackupActionLauncher: SaveBackup.kt writes it, RestoreBackup.kt reads it back).
 */
fun SettingsScreen(vm: MainViewModel) {
    val app = vm.getApplication<HqMusicApp>()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The composer is taken once here so the composable lambdas invoked by hand further down can
    // be given it.
    val composer = CurrentComposer.get() as G.p_2
    val current = app.prefs.state.collectAsState().value as PlaybackSettings
    // The state is created once and then overwritten with the collected value on every
    // recomposition, so the rows always read the latest stored preferences.
    val settings = remember { mutableStateOf(current) }
    settings.value = current
    val changes = remember { mutableIntStateOf(0) }
    // Only ScanRoot entries of the albums filter become folder rows; any other kind of entry is
    // dropped.
    val roots = app.library.albumsFilter.collectAsState().value.filterIsInstance<ScanRoot>()
    val scanning = remember { mutableStateOf(false) }
    // The switch starts from the stored folder.jpg preference, and ActionMenuCallback kind 5
    // receives the same state to change it.
    val folderJpg = remember { mutableStateOf(app.prefs.isFolderJpg) }
    val confirmClear = remember { mutableStateOf(false) }
    // Both launchers are registered on every composition, before any branch; a cancelled picker
    // delivers a null URI and nothing is launched.
    val saveBackup = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri: Uri? ->
        if (uri != null) scope.launch { saveBackup(vm, context, uri) }
    }
    val restoreBackup = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        if (uri != null) scope.launch { restoreBackup(vm, context, uri) }
    }
    Column {
        Row {
            Text("Back", Modifier.clickable { vm.onBack() })
            Text("Settings")
        }
        Text("Sound and equaliser", Modifier.clickable { PlayerActionCallback(vm, 27).invoke() })
        Text("Playback")
        PlaybackToggleContent(vm, settings as G.b0_2<*>, changes as G.f0_2, 0).invoke(composer, 0)
        PlaybackToggleContent(vm, settings as G.b0_2<*>, changes as G.f0_2, 1).invoke(composer, 0)
        Text("When another app plays sound")
        Row {
            // Each FocusSetting constant becomes one radio option, selected while it equals the
            // current focus; a tap sends ContentLambda kind 6 with that constant.
            FocusSetting.entries.forEach { f ->
                Text(DrawLambda(16).invoke(f) as String, Modifier.selectable(settings.value.focus == f, role = Role.RadioButton) {
                    updateSettings(vm, changes, ContentLambda(6, f))
                })
            }
        }
        Text("Double press on headphones")
        Row {
            // Same pattern for the double press, through ContentLambda kind 7.
            DoublePressSetting.entries.forEach { d ->
                Text(DrawLambda(17).invoke(d) as String, Modifier.selectable(settings.value.doublePress == d, role = Role.RadioButton) {
                    updateSettings(vm, changes, ContentLambda(7, d))
                })
            }
        }
        Text("Skip songs shorter than")
        Row {
            Text("\u221210 s", Modifier.clickable { updateSettings(vm, changes, FlagSemanticsAction(6, false)) })
            // The value shown is the copied state, so it moves only after the preference flow
            // emits the updated settings.
            Text("${settings.value.minSeconds} s")
            Text("+10 s", Modifier.clickable { updateSettings(vm, changes, FlagSemanticsAction(6, true)) })
        }
        switchRow("Also save as folder.jpg", "When you change a cover, Android asks where: choose the album's folder", folderJpg.value,
            null, 0, ActionMenuCallback(5, vm, folderJpg as G.b0_2<*>), composer, 0, 24)
        Text("Folders")
        roots.forEach { root ->
            val semantics = ToggleSemantics(root, 1)
            Row(Modifier.clickable(onClick = { UiAction(1, vm, root).a() }).semantics { semantics.invoke(this) }) {
                Text(root.root)
                // A count of 1 reads "1 song"; any other count, 0 included, takes the plural, such
                // as "0 songs" or "3 songs".
                Text(if (root.count == 1) "1 song" else "${root.count} songs")
            }
        }
        // The pill reads "Scanning…" while its scan runs (ComposableContent's last case).
        a.a_2.j({
            // Taps are ignored while a scan started here runs; the finally block clears the flag
            // even when scanLibrary throws or the scope is cancelled.
            if (!scanning.value) {
                scanning.value = true
                scope.launch {
                    try { app.library.scanLibrary() } finally { scanning.value = false }
                }
            }
        }, null, 0L, 0f, false, false, ComposableContent(4, scanning as G.b0_2<*>), composer, 0, 14)
        Text("Clear listening history", Modifier.clickable { confirmClear.value = true })
        // The dialog shows while confirmClear is true, and dismissing it sets the flag back to
        // false; confirming runs ActionMenuCallback kind 4 with the same flag.
        ConfirmDialog(confirmClear.value, { confirmClear.value = false }, "Clear", "Cancel",
            { ActionMenuCallback(4, vm, confirmClear as G.b0_2<*>).a() }, true, ComposableSingletons2.topBarLambda, ComposableSingletons2.pillLambda)
        Text("Backup")
        // The save launcher is paired with BackupActionLauncher kind 1, and the restore launcher
        // below with kind 0.
        Text("Save a backup", Modifier.clickable { BackupActionLauncher(saveBackup, vm, 1).a() })
        Text("Restore a backup", Modifier.clickable { BackupActionLauncher(restoreBackup, vm, 0).a() })
    }
}
