package utils

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import viewmodel.MainViewModel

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
            // The screen of the current route, ScreenTransition (the AnimatedContent over vm.backStack's last route), goes here;
            // it waits in the pom with the screens.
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
