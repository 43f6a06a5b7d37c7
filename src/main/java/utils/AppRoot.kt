package utils

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.CurrentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import viewmodel.Album
import viewmodel.Artist
import viewmodel.Folders
import viewmodel.Genre
import viewmodel.Home
import viewmodel.MainViewModel
import viewmodel.Search

/**
 * The app's root (ResultUtils.AppContent): the setup flow until it has been completed (first_run_done), then the screen of
 * the current route, with the message banner over it. Back closes the player sheet, then pops the route.
 */
fun AppRoot(vm: MainViewModel) {
    LaunchedEffect(Unit) { vm.start() }
    BackHandler(enabled = vm.sheetOpen.value || vm.backStack.size > 1) { vm.onBack() }
    Box(Modifier) {
        if (!vm.ready.value) {
            // The setup flow, SetupScreen(vm, skipWelcome, onGranted) of ImageCropPanels.3.kt, goes here; it waits in the pom
            // with the other Compose files.
        } else {
            // The screen of the current route. ScreenTransition (the AnimatedContent's content) waits in the pom for b_2.kt and
            // the playlist, sound and settings screens; until then this makes its calls for the routes whose screens exist.
            RouteScreen(vm, vm.backStack.last(), CurrentComposer.get() as runtime.Composer)
        }
        val message = vm.messages.value
        if (message != null) {
            Row {
                Text(message.text)
                val label = message.actionLabel
                val action = message.action
                if (label != null && action != null) Text(label, Modifier.clickable { action.invoke() })
            }
        }
    }
}

/** ScreenTransition's switch over the routes whose screens are in the build, each in its own group as ScreenTransition keys it. */
private fun RouteScreen(vm: MainViewModel, route: Genre, composer: runtime.Composer) {
    when (route) {
        Home -> { composer.U(911975506); screens.HomeScreen(vm, composer, 0); composer.p(false) }
        is Album -> { composer.U(911977211); app.album.AlbumSection(vm, route.id, composer, 0); composer.p(false) }
        is Artist -> { composer.U(911979230); app.music.MusicUtils.ArtistScreen(vm, route.name, composer, 0); composer.p(false) }
        is viewmodel.Playlist -> { composer.U(911981403); app.album.PlaylistScreen(vm, route, composer, 0); composer.p(false) }
        is Search -> { composer.U(911983417); screens.SearchScreen(vm, route, composer, 0); composer.p(false) }
        is Folders -> { composer.U(911985402); app.album.LibraryContent(vm, route, composer, 0); composer.p(false) }
        viewmodel.Settings -> { composer.U(911991283); app.music.MusicUtils.SettingsScreen(vm, composer, 0); composer.p(false) }
        else -> { composer.U(911974464); composer.p(false) }
    }
}
