package app.library;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Volume levelling by replay gain, stored as its ordinal under "levelling": Off, Track (the track
 * gain, else the album gain), Album (the album gain, else the track gain).
 */
public enum Levelling {
    Off("Off"),
    Track("Track"),
    Album("Album");

    public static final EnumEntries<Levelling> entries = EnumEntriesKt.enumEntries(values());

    /** The label shown in the settings. */
    public final String value;

    Levelling(String value) {
        this.value = value;
    }
}
