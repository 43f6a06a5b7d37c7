@file:JvmName("AlbumUiKt")
@file:JvmMultifileClass

package app.album

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import app.hq.music.HqMusicApp
import app.hq.sound.MediaControllerAction
import app.hq.sound.Output
import app.hq.sound.SoundSettings
import app.library.EqualizerPresets
import app.library.EqualizerState
import app.library.Levelling
import app.library.SoundState
import app.music.ui.ContentLambda
import app.music.ui.DrawLambda
import app.music.ui.PresetCallback
import app.music.ui.SeekBarDragHandler
import app.ui.slider.SliderState
import viewmodel.MainViewModel
import widgets.SwitchRow

/** The Sound route's screen as ScreenTransition calls it: (vm, composer, changed). */
fun SoundSettings(vm: MainViewModel, composer: Any?, changed: Int) = SoundScreen(vm)

/**
 * updateCustomValue(band, sound, eq, gain): sets one band of the current output's equalizer to [gain] dB (SeekBarDragHandler
 * hands it the step a drag reached); the equalizer turns on and its preset becomes "Custom".
 */
fun updateCustomValue(band: Int, sound: SoundSettings, eq: G.b0_2<*>, gain: Int) {
    val current = eq.value as EqualizerState
    val gains = ArrayList<Any?>(current.gains)
    gains[band] = gain.coerceIn(-12, 12)
    sound.saveEqualizer(EqualizerState(true, "Custom", gains))
}

/** A preset chosen by name (as PlaylistAction's default branch): "Custom" keeps the gains, any other name loads its gains. */
private fun choosePreset(sound: SoundSettings, eq: G.b0_2<*>, name: String) {
    val current = eq.value as EqualizerState
    sound.saveEqualizer(
        if (name == "Custom") EqualizerState.copy(current, true, name, 4)
        else EqualizerState(true, name, EqualizerPresets.presets[name] as List<*>)
    )
}

/** One stepped value: its label, the value as text, and "−"/"+" buttons that call [step] with −1 or +1. */
private fun Stepper(label: String, value: String, step: (Int) -> Unit) {
    Row(Modifier.semantics { contentDescription = label; stateDescription = value }) {
        Text(label)
        Text("\u2212", Modifier.clickable { step(-1) }.semantics { contentDescription = "Less $label" })
        Text(value)
        Text("+", Modifier.clickable { step(1) }.semantics { contentDescription = "More $label" })
    }
}

/**
 * The sound settings of the current output: the 10-band equaliser (on/off and Flat through PresetCallback, the presets,
 * each band in 2 dB steps of -12..12 through updateCustomValue, its semantics MediaControllerAction mode 1), bass, width (external outputs only), balance, mono,
 * speed with keep pitch, crossfade, gapless and levelling. Effects go through SoundSettings.updateDsp, the equaliser
 * through saveEqualizer under the output's name.
 */
fun SoundScreen(vm: MainViewModel) {
    val sound = vm.getApplication<HqMusicApp>().soundSettings()
    val dsp = sound.dspSettings.collectAsState().value as SoundState
    val current = sound.eqState.collectAsState().value as EqualizerState
    val output = sound.outputState.collectAsState().value as Output
    val eq = remember { mutableStateOf(current) }
    eq.value = current
    val eqState = eq as G.b0_2<*>
    fun dsp(transform: (SoundState) -> SoundState) = sound.updateDsp { transform(it as SoundState) }
    fun copy(s: SoundState, bass: Int = s.bass, wide: Int = s.wide, speed: Int = s.speed, crossfade: Int = s.crossfade,
             balance: Int = s.balance) =
        SoundState(bass, wide, speed, crossfade, balance, s.gapless, s.keepPitch, s.mono, s.levelling)
    Column {
        Row {
            Text("Back", Modifier.clickable { vm.onBack() })
            Text("Sound")
        }
        Text("For ${output.name}")
        SwitchRow("Equaliser", current.preset, current.enabled) { PresetCallback(sound, eq as runtime.MutableState<*>, 1).invoke() }
        Row {
            (EqualizerPresets.presets.keys.map { it as String } + "Custom").forEach { name ->
                Text(name, Modifier.selectable(current.enabled && current.preset == name, role = Role.RadioButton) {
                    if (name == "Flat") PresetCallback(sound, eq as runtime.MutableState<*>, 0).invoke() else choosePreset(sound, eqState, name)
                })
            }
        }
        EqualizerPresets.frequencyLabels.forEachIndexed { band, label ->
            val gain = (current.gains[band] as Number).toInt()
            // The band's semantics are MediaControllerAction mode 1's: "31 hertz", "-3 decibels".
            val bandSemantics = MediaControllerAction(band, gain, 1)
            Row(Modifier.semantics { bandSemantics.b(this) }) {
                Text("$label Hz")
                Text("\u2212", Modifier.clickable { updateCustomValue(band, sound, eqState, gain - 2) }.semantics { contentDescription = "Lower $label hertz" })
                // The gain is also a vertical slider: a drag position on its track picks one of EqualizerPresets.gainLevels (+12 at the top).
                val slider = remember { SliderState() }
                val drag = SeekBarDragHandler(slider, 1f / (EqualizerPresets.gainLevels.size - 1), band, sound, eqState)
                Text((if (gain > 0) "+" else "") + "$gain dB", Modifier.pointerInput(band, gain) {
                    slider.range = size.height.toFloat()
                    detectVerticalDragGestures(onDragStart = { drag.invoke(Y.c_2(it.packedValue)) }) { change, _ -> drag.invoke(Y.c_2(change.position.packedValue)) }
                })
                Text("+", Modifier.clickable { updateCustomValue(band, sound, eqState, gain + 2) }.semantics { contentDescription = "Raise $label hertz" })
            }
        }
        Stepper("Bass", "${dsp.bass} %") { d -> dsp { copy(it, bass = (it.bass + 10 * d).coerceIn(0, 100)) } }
        if (output.external) Stepper("Wide", "${dsp.wide} %") { d -> dsp { copy(it, wide = (it.wide + 10 * d).coerceIn(0, 100)) } }
        Stepper("Balance", if (dsp.balance == 0) "Centre" else if (dsp.balance < 0) "Left ${-dsp.balance}" else "Right ${dsp.balance}") { d ->
            dsp { copy(it, balance = (it.balance + d).coerceIn(-10, 10)) }
        }
        SwitchRow("Mono", "Both ears hear the same", dsp.mono) { sound.updateDsp(DrawLambda(26)) }
        Stepper("Speed", "${dsp.speed} %") { d -> dsp { copy(it, speed = (it.speed + 5 * d).coerceIn(50, 200)) } }
        SwitchRow("Keep pitch", "Voices stay natural at other speeds", dsp.keepPitch) { sound.updateDsp(DrawLambda(27)) }
        Stepper("Crossfade", "${dsp.crossfade} s") { d -> dsp { copy(it, crossfade = (it.crossfade + d).coerceIn(0, 12)) } }
        SwitchRow("Gapless", "No pause between songs", dsp.gapless) { sound.updateDsp(DrawLambda(28)) }
        Text("Volume levelling")
        Row {
            Levelling.entries.forEach { level ->
                Text(level.value, Modifier.selectable(dsp.levelling == level, role = Role.RadioButton) {
                    sound.updateDsp(ContentLambda(9, level))
                })
            }
        }
    }
}
