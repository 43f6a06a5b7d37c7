package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CurrentComposer
import viewmodel.ToastMsg

/**
 * The message banner host (vm.messages / vm.toast): nothing while there is no message, else the banner with its text
 * and its action ("Undo", "OK"), drawn over the screen by the root and by Now playing.
 */
@Composable
fun ToastHost(msg: ToastMsg?) {
    if (msg != null) app.util.AppUtils.messageBanner(msg, 24f, CurrentComposer.get(), 0, 0)
}
