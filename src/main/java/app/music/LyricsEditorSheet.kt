package app.music

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.newState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.music.ui.ActionHandler
import app.music.ui.LyricsImportSheet
import viewmodel.MainViewModel
import widgets.Sheet

/**
 * The lyrics editor sheet (MusicUtils.NowPlayingSheet, whose restart lambda is ShareSettingsContent): while [visible], the
 * first commit's LyricsImportSheet over the words, starting from [savedLyrics]; a picked .lrc or .txt file is read into
 * them (ActionHandler kind 0). Find online runs [onFindOnline] (greyed while [searching]), Save and Remove hand the words
 * to [onSave], and [onDismiss] (or back) closes it.
 */
fun LyricsEditorSheet(vm: MainViewModel, visible: Boolean, savedLyrics: String, searching: Boolean, onFindOnline: f3.a_2,
                      onDismiss: f3.a_2, onSave: f3.c_2) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val words = remember(savedLyrics) { newState(savedLyrics) }
    val onPicked = remember { ActionHandler(scope, vm, context, words, 0) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? -> onPicked.b(uri) }
    Sheet(visible, { onDismiss.a() }, content = LyricsImportSheet(picker, vm, searching, onFindOnline, words, savedLyrics, onSave, onDismiss))
}
