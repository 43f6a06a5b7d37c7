/*
 * Holds the sleep timer as one MutableStateFlow of SleepState, starting from the "hq_sound"
 * SharedPreferences. Only the fade flag is read from preferences. The flow is exposed under three
 * field names, and clearSleepTimer resets everything but fade.
 */
package app.hq.sound;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;
import t3.v_2;

public final class SleepStateStore {
    public final SharedPreferences prefs;
    public final MutableStateFlow sleepState;
    public final MutableStateFlow sleepStateFlow;
    /** The same flow under the name the player screens and the service's ticker read. */
    public final MutableStateFlow state;

    public SleepStateStore(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("hq_sound", 0);
        this.prefs = prefs;
        // The starting state has endAt 0, endOfSong false and minutes 0, so it is inactive. fade
        // comes from "sleep_fade", defaulting to true.
        MutableStateFlow sleepState = v_2.b(new SleepState(0L, false, prefs.getBoolean("sleep_fade", true), 0));
        this.sleepState = sleepState;
        // sleepState, sleepStateFlow and state all point at one flow instance, so a write through
        // any of them is seen through all three.
        this.sleepStateFlow = sleepState;
        this.state = sleepState;

    }

    public final void clearSleepTimer() {
        MutableStateFlow mutableStateFlow = this.sleepState;
        SleepState sleepState = (SleepState) mutableStateFlow.getValue();
        // Mask 4 keeps the current fade and zeroes endAt, endOfSong and minutes, which makes
        // isActive false.
        SleepState sleepState2 = SleepState.copy(sleepState, 0L, false, false, 0, 4);
        // getClass() throws NullPointerException if the flow is null before setValue runs.
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(sleepState2);
    }

    public final MutableStateFlow getSleepStateFlow() {
        return this.sleepStateFlow;
    }

}
