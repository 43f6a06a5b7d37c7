package app.ui.components

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CurrentComposer
import app.hq.sound.SleepState
import app.music.ui.SleepSheetBody
import viewmodel.MainViewModel
import widgets.DismissibleSheet

/** Now playing's sleep timer sheet: while [visible], the sleep-timer body (PlaylistLambda's sheet branch); back or a choice closes it. */
@Composable
fun SleepTimerSheet(vm: MainViewModel, visible: Boolean, sleepState: SleepState, onClose: () -> Unit) {
    DismissibleSheet(visible, onClose, content = f3.e_2 { composer, _ ->
        SleepSheetBody.compose(vm, f3.a_2 { onClose() }, sleepState, ColumnScopeInstance, composer ?: CurrentComposer.get())
    })
}
