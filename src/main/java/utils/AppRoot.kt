package utils

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import android.support.v4.media.session.SetupScreen
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CurrentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.ui.components.ToastHost
import functions.NullaryFunction
import viewmodel.Album
import viewmodel.Artist
import viewmodel.Folders
import viewmodel.Genre
import viewmodel.Home
import viewmodel.MainViewModel
import viewmodel.ScreenLambda
import viewmodel.Search
import viewmodel.songById

/**
 * The app's root (ResultUtils.AppContent): the setup flow until it has been completed (first_run_done), or when music
 * access was taken away since; then the screen of the current route with the player bar, Now playing over it while the
 * player sheet is open, and the message banner over all. Back closes the song sheet and the player sheet, then pops the route.
 */
@Composable
fun AppRoot(vm: MainViewModel) {
    LaunchedEffect(Unit) { vm.start() }
    // Read each pass, so a grant from the phone's settings shows when the app comes back; a grant in the flow bumps it.
    val accessChecks = remember { mutableIntStateOf(0) }
    val hasAccess = accessChecks.intValue >= 0 && vm.repository.hasPermission
    BackHandler(enabled = vm.sheetOpen.value || vm.backStack.size > 1) { vm.onBack() }
    Box(Modifier) {
        if (!vm.ready.value || !hasAccess) {
            // First run: welcome, music access, scan, folders (first_run_done is written at the end). Setup done before
            // but access lost: music access alone, and the library starts again once it is granted.
            SetupScreen(vm, vm.ready.value, object : NullaryFunction {
                override fun invoke(): Any {
                    accessChecks.intValue++
                    if (vm.ready.value) vm.onStart()
                    return Unit
                }
            }, CurrentComposer.get() as runtime.UiComposer, 0)
        } else {
            Column(Modifier) {
                // The screen of the current route (ScreenTransition, the AnimatedContent's content).
                app.music.ui.ScreenTransition(vm).invoke(androidx.compose.animation.AnimatedScopeInstance, vm.backStack.last(), CurrentComposer.get(), 0)
                PlayerBar(vm)
            }
            // Back closes the song sheet, then Now playing, before the screen's own back (a folder's) or the route's; Now
            // playing's own sheets come after it, so they close first.
            BackHandler(vm.sheetOpen.value || vm.sheetSong.value != null) { vm.onBack() }
            // Now playing, as the player sheet over the screen (ScreenLambda 1).
            if (vm.sheetOpen.value) ScreenLambda(1, vm).invoke(CurrentComposer.get(), 0)
            // The song sheet that a long press on an album's or artist's row opens (vm.sheetSong).
            vm.sheetSong.value?.let { song ->
                Column(Modifier) {
                    app.music.ui.PlaylistActionSheet(song, vm, f3.a_2 { vm.sheetSong.value = null; Unit }, true)
                        .g(androidx.compose.foundation.layout.ColumnScopeInstance, CurrentComposer.get(), 0)
                }
            }
            // The "Add n songs to" sheet (PlaylistPanelContent section 0) while songs are picked for a playlist (vm.selectedSong).
            app.album.AddToPlaylistSheet(vm)
        }
        ToastHost(vm.messages.value)
    }
}

/** The bar under the screen while a song is loaded: its title and artist; a tap opens Now playing. */
@Composable
private fun PlayerBar(vm: MainViewModel) {
    val state by vm.player.state.collectAsState()
    val library by vm.repository.songsView.collectAsState()
    val song = state.currentId?.let { library.songById(it) } ?: return
    Row(Modifier.clickable { vm.setSheetOpen(true) }.semantics { contentDescription = "Now playing: ${song.title}" }) {
        Text(song.title)
        Text(song.artist)
    }
}
