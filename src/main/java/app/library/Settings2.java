/*
 * Opens the hq_music preferences, reads the playback options from them once in the constructor and
 * publishes them as a PlaybackSettings value in a state flow. The folder-art flag and the two root
 * sets are not cached; their getters read the preferences again on each call. Two stored integers
 * map to enum choices by ordinal, with a fixed fallback for values outside the enum.
 */
package app.library;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public final class Settings2 {
    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    public final SharedPreferences prefs;
    /** The same preferences under the name the setup flow writes first_run_done through. */
    public final SharedPreferences sharedPreferences;
    
    public Settings2(@org.jetbrains.annotations.NotNull()
    Context context) {
        super();
        prefs = context.getSharedPreferences("hq_music", 0);
        sharedPreferences = prefs;
        // The defaults apply only to keys never written: a 30-second minimum and every toggle on.
        int minSeconds = prefs.getInt("min_seconds", 30);
        boolean playOnConnect = prefs.getBoolean("play_on_connect", true);
        boolean pauseOnDisconnect = prefs.getBoolean("pause_on_disconnect", true);
        boolean rememberLong = prefs.getBoolean("remember_long", true);
        boolean lockCover = prefs.getBoolean("lock_cover", true);
        boolean coverTint = prefs.getBoolean("cover_tint", true);
        boolean keepHistory = prefs.getBoolean("keep_history", true);
        // Stored enum ordinals; out-of-range values fall back to the defaults.
        int focusIndex = prefs.getInt("focus", 0);
        Object focus;
        // A stored 1 picks the second FocusSetting entry if there is one; -1 or an index past the
        // last entry gives Pause.
        if (focusIndex >= 0) {
            kotlin.enums.EnumEntries entries = FocusSetting.entries;
            if (focusIndex < entries.size()) {
                focus = entries.get(focusIndex);
            } else {
                focus = FocusSetting.Pause;
            }
        } else {
            focus = FocusSetting.Pause;
        }
        FocusSetting focusAction = (FocusSetting) focus;
        // The same ordinal lookup as focus, with Next as the fallback.
        int doublePressIndex = prefs.getInt("double_press", 0);
        Object doublePress;
        if (doublePressIndex >= 0) {
            kotlin.enums.EnumEntries entries = DoublePressSetting.entries;
            if (doublePressIndex < entries.size()) {
                doublePress = entries.get(doublePressIndex);
            } else {
                doublePress = DoublePressSetting.Next;
            }
        } else {
            doublePress = DoublePressSetting.Next;
        }
        DoublePressSetting doublePressAction = (DoublePressSetting) doublePress;
        // The flow starts from this one read of the preferences.
        _state = t3.v_2.b(new PlaybackSettings(minSeconds, playOnConnect, pauseOnDisconnect, rememberLong,
                lockCover, coverTint, keepHistory, focusAction, doublePressAction));
        // state and _state are the same object, so anyone holding state can also set its value.
        state = _state;
    }
    
    public final boolean isFolderJpg() {
        return prefs.getBoolean("folder_jpg", false);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Set<String> getRootsOff() {
        S2.x_2 empty = S2.x_2.i;
        // A missing key yields the supplied empty set.
        Set<String> stored = prefs.getStringSet("roots_off", empty);
        return S2.n_2.v0((Iterable) stored);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Set<String> getRootsOn() {
        S2.x_2 empty = S2.x_2.i;
        Set<String> stored = prefs.getStringSet("roots_on", empty);
        return S2.n_2.v0((Iterable) stored);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.MutableStateFlow _state;
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.MutableStateFlow state;
}
