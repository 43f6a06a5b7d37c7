package app.ui.components

import android.support.v4.media.session.ImageCropPanels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.hq.sound.SleepState
import app.music.ui.PlayerAction
import app.music.ui.PlayerActionCallback
import app.music.ui.UiAction
import viewmodel.MainViewModel
import viewmodel.ViewModelAction
import widgets.AppText
import widgets.SectionLabel
import widgets.SwitchIndicator

/**
 * The sleep timer sheet, in the app's sheet: stop in 15/30/45/60 minutes (PlayerAction), at the end of this song
 * (ViewModelAction 2), fade out over the last 30 seconds (UiAction 9), and turn the timer off (PlayerActionCallback 28).
 * The layout is PlaylistLambda's sheet branch's; until that class is in the build the sheet lays the same actions out here.
 */
@Composable
fun SleepTimerSheet(vm: MainViewModel, visible: Boolean, sleepState: SleepState, onClose: () -> Unit) {
    val dismiss = object : functions.NullaryFunction { override fun invoke(): Any = onClose() }
    ImageCropPanels.musicAccessSheet(visible, onClose) {
        Column(Modifier.padding(16.dp, 0.dp, 16.dp, 22.dp)) {
            SectionLabel("Stop playing in")
            Row {
                for (minutes in listOf(15, 30, 45, 60)) {
                    // A duration is highlighted only while a timer runs for that many minutes.
                    val chosen = sleepState.endAt > 0L && sleepState.minutes == minutes
                    Column(Modifier.clickable { PlayerAction(minutes, vm, dismiss).invoke() }.semantics { role = Role.Button; selected = chosen }) {
                        AppText(minutes.toString())
                        AppText("MIN")
                    }
                }
            }
            Row(Modifier.clickable { ViewModelAction(2, vm, dismiss).invoke() }.semantics { role = Role.Button; selected = sleepState.endOfSong }) {
                AppText("At the end of this song")
            }
            Row(Modifier.clickable { UiAction(9, vm, sleepState).invoke() }.semantics { role = Role.Switch }) {
                Column {
                    AppText("Fade out")
                    AppText("Over the last 30 seconds")
                }
                SwitchIndicator(sleepState.fade)
            }
            if (sleepState.isActive) {
                AppText("TURN OFF TIMER", modifier = Modifier.clickable { PlayerActionCallback(vm, 28).invoke() }.semantics { role = Role.Button })
            }
        }
    }
}
