package app.library;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** What a double press of the headset button does. Stored as its ordinal under "double_press". */
public enum DoublePressSetting {
    Next("Next song");

    public static final EnumEntries<DoublePressSetting> entries = EnumEntriesKt.enumEntries(values());

    /** The label shown in the settings. */
    public final String value;

    DoublePressSetting(String value) {
        this.value = value;
    }
}
