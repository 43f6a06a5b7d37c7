/*
 * Holds the sound settings persisted in the "hq_sound" preferences and exposes them as state
 * flows. The constructor reads the DSP values into one SoundState and loads the equalizer saved
 * for the starting output, "This phone". Equalizer settings are kept per output name under
 * "eq/<name>". updateDsp and saveEqualizer publish the new value to its flow first and then write
 * it back with apply, and selectOutput swaps the output and reloads that output's equalizer.
 */
package app.hq.sound;

import audioproc.Numbers;
import collections.CollectionSizes;
import collections.ListExtensions;
import kotlin.enums.EnumEntries;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ObservableValues;
import functions.OneArgFunction;
import lang.RuntimeChecks;
import app.library.EqualizerState;
import app.library.Levelling;
import app.library.SoundState;
import text.NumberParsing;
import text.StringExtensions;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SoundSettings {
    public final SharedPreferences prefs;

    public SoundSettings(Context context) {
        // Mode 0 makes the preferences file private to the app.
        this.prefs = context.getSharedPreferences("hq_sound", 0);
        int bass = this.prefs.getInt("bass", 0);
        int wide = this.prefs.getInt("wide", 0);
        int speed = this.prefs.getInt("speed", 100);
        int crossfade = this.prefs.getInt("crossfade", 0);
        int balance = this.prefs.getInt("balance", 0);
        boolean gapless = this.prefs.getBoolean("gapless", true);
        boolean keepPitch = this.prefs.getBoolean("keep_pitch", true);
        boolean mono = this.prefs.getBoolean("mono", false);
        int levellingIndex = this.prefs.getInt("levelling", 0);
        Object levelling;
        // levelling is stored as an enum ordinal. A negative or out-of-range value, such as 5 when
        // fewer entries exist, falls back to Off.
        if (levellingIndex >= 0) {
            EnumEntries entries = Levelling.entries;
            if (levellingIndex < entries.size()) {
                levelling = entries.get(levellingIndex);
            } else {
                levelling = Levelling.Off;
            }
        } else {
            levelling = Levelling.Off;
        }
        this.dspSettings = ObservableValues.create(new SoundState(bass, wide, speed, crossfade, balance, gapless, keepPitch, mono, (Levelling) levelling));
        // Each alias refers to the same flow object as its field, so reads and writes through
        // either one are shared.
        this.dspSettingsAlias = this.dspSettings;
        // The output always starts as the non-external phone until selectOutput is called; this
        // class never stores it in preferences.
        this.outputState = ObservableValues.create(new Output("This phone", false));
        this.outputAlias = this.outputState;
        this.eqState = ObservableValues.create(loadEqualizer(((Output) this.outputAlias.getValue()).name));
        this.eqAlias = this.eqState;
    }

    public final MutableStateFlow dspSettings;
    public final MutableStateFlow eqState;
    public final MutableStateFlow outputState;

    public final MutableStateFlow dspSettingsAlias;
    public final MutableStateFlow eqAlias;
    public final MutableStateFlow outputAlias;

    public final EqualizerState loadEqualizer(String outputName) {
        EqualizerState equalizerState = null;
        String string = this.prefs.getString("eq/".concat(outputName), null);
        if (string != null) {
            // Stored as "enabled|preset|gain,gain,..."
            List parts = StringExtensions.splitOnChars(string, new char[]{'|'});
            // If the third field is missing, equalizerState stays null and the defaults are
            // returned.
            String gainsText = (String) ListExtensions.getOrNull(2, parts);
            if (gainsText != null) {
                List gainTexts = StringExtensions.splitOnChars(gainsText, new char[]{','});
                ArrayList values = new ArrayList();
                Iterator it = gainTexts.iterator();
                while (it.hasNext()) {
                    // Unparseable entries are dropped before counting, so one bad entry among ten
                    // makes the count 9 and the whole saved value is ignored.
                    Integer value = NumberParsing.toIntOrNull((String) it.next());
                    if (value != null) {
                        values.add(value);
                    }
                }
                if (values.size() == 10) {
                    // Only an exact "1" in the first field means enabled.
                    boolean enabled = RuntimeChecks.areEqual(parts.get(0), "1");
                    String preset = (String) parts.get(1);
                    ArrayList gains = new ArrayList(CollectionSizes.capacityFor(values));
                    Iterator it2 = values.iterator();
                    while (it2.hasNext()) {
                        // Each gain is clamped to -12..12; for example, a stored 15 loads as 12.
                        gains.add(Integer.valueOf(Numbers.clampInt(((Number) it2.next()).intValue(), -12, 12)));
                    }
                    equalizerState = new EqualizerState(enabled, preset, gains);
                }
            }
        }
        if (equalizerState == null) {
            return new EqualizerState();
        }
        return equalizerState;
    }

    public final void saveEqualizer(EqualizerState equalizerState) {
        this.eqState.setValue(equalizerState);
        // The key uses the output selected at save time, so saving right after selectOutput writes
        // to the new output's entry.
        this.prefs.edit().putString("eq/" + ((Output) this.outputState.getValue()).name, (equalizerState.enabled ? "1" : "0") + "|" + equalizerState.preset + "|" + ListExtensions.joinToString(equalizerState.gains, ",", null, null, null, 62)).apply();
    }

    public final void selectOutput(Output output) {
        // Re-selecting an equal output returns early without reloading the equalizer.
        if (output.equals(this.outputState.getValue())) {
            return;
        }
        // The output is published before its equalizer is loaded, so observers briefly see the new
        // output with the previous equalizer state.
        this.outputState.setValue(output);
        this.eqState.setValue(loadEqualizer(output.name));
    }

    public final void updateDsp(kotlin.jvm.functions.Function1 transform) {
        MutableStateFlow settings = this.dspSettings;
        // transform receives the current SoundState and must return the full replacement. Every
        // field is then written back, levelling as its ordinal to match how the constructor reads
        // it.
        SoundState soundState = (SoundState) transform.invoke(settings.getValue());
        settings.setValue(soundState);
        this.prefs.edit().putInt("bass", soundState.bass).putInt("wide", soundState.wide).putInt("speed", soundState.speed).putInt("crossfade", soundState.crossfade).putInt("balance", soundState.balance).putBoolean("gapless", soundState.gapless).putBoolean("keep_pitch", soundState.keepPitch).putBoolean("mono", soundState.mono).putInt("levelling", soundState.levelling.ordinal()).apply();
    }
}
