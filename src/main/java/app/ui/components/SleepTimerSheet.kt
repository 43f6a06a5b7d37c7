package app.ui.components

import android.support.v4.media.session.ImageCropPanels
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CurrentComposer
import app.hq.sound.SleepState
import app.music.ui.SleepSheetBody
import viewmodel.MainViewModel

/**
 * Now playing's sleep timer sheet, in the app's sheet: while [visible], PlaylistLambda's sheet branch (stop in 15/30/45/60
 * minutes through PlayerAction, at the end of this song through ViewModelAction 2, fade out through UiAction 9, turn the
 * timer off through PlayerActionCallback 28); back or a choice closes it.
 */
@Composable
fun SleepTimerSheet(vm: MainViewModel, visible: Boolean, sleepState: SleepState, onClose: () -> Unit) {
    ImageCropPanels.musicAccessSheet(visible, onClose) {
        SleepSheetBody.compose(vm, f3.a_2 { onClose() }, sleepState, ColumnScopeInstance, CurrentComposer.get())
    }
}
