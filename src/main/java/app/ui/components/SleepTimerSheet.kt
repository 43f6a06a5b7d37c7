package app.ui.components

import android.support.v4.media.session.ImageCropPanels
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CurrentComposer
import app.hq.sound.SleepState
import app.music.ui.PlaylistLambda
import viewmodel.MainViewModel

/** The sleep timer sheet: the app's sheet holding the sleep-timer body (PlaylistLambda's sheet branch). */
@Composable
fun SleepTimerSheet(vm: MainViewModel, visible: Boolean, sleepState: SleepState, onClose: () -> Unit) {
    ImageCropPanels.musicAccessSheet(visible, onClose) {
        PlaylistLambda(vm, f3.a_2 { onClose() }, sleepState, 5).g(ColumnScopeInstance, CurrentComposer.get(), 0)
    }
}
