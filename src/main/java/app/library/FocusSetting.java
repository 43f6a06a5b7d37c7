package app.library;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * What playback does when another app takes the audio focus. Stored as its ordinal under "focus";
 * Pause lets the player handle focus, Lower ducks by the service's own request.
 */
public enum FocusSetting {
    Pause("Pause"),
    Lower("Lower the volume");

    public static final EnumEntries<FocusSetting> entries = EnumEntriesKt.enumEntries(values());

    /** The label shown in the settings. */
    public final String value;

    FocusSetting(String value) {
        this.value = value;
    }
}
