/*
 * Helpers for a tag editor that works on maps from FilterType to text. changedFields walks every
 * FilterType entry and compares the trimmed values. changedValues builds on it to return the
 * edited, trimmed text for those fields, and writableChanges keeps only entries whose FilterType
 * is writable. The class also holds a fixed genre list and an audio file-name test.
 */
package app.library;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import S2.b_2;
import S2.l_2;
import S2.n_2;
import S2.p_2;
import S2.z_2;
import kotlin.enums.EnumEntries;
import g3.h_2;
import o3.j_2;

public abstract class TagEdits {

    public static final List genres = l_2.x0(new String[]{"Afrobeats", "Gospel", "Hip-hop", "R&B", "Pop", "Amapiano", "Gengetone", "Reggae", "Electronic", "Jazz", "Rock", "Podcast"});

    // Fields whose trimmed value differs between the original and the edited map.
    public static Set changedFields(Map original, Map edited) {
        h_2.e("edited", edited);
        EnumEntries fieldEntries = FilterType.ENTRIES;
        ArrayList changed = new ArrayList();
        fieldEntries.getClass();
        b_2 iterator = new b_2(0, fieldEntries);
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            FilterType filter = (FilterType) entry;
            // A missing key counts as "". So against an empty original, a field removed from the
            // edited map or set to spaces is not a change.
            String before = (String) original.get(filter);
            if (before == null) {
                before = "";
            }
            String trimmedBefore = j_2.g1(before).toString();
            String after = (String) edited.get(filter);
            if (after == null) {
                after = "";
            }
            if (!h_2.a(trimmedBefore, j_2.g1(after).toString())) {
                changed.add(entry);
            }
        }
        return n_2.v0(changed);
    }

    public static int changeCount(Map original, Map edited, boolean extraChange) {
        h_2.e("edited", edited);
        // For example, two changed fields with extraChange true gives 3.
        return changedFields(original, edited).size() + (extraChange ? 1 : 0);
    }

    public static LinkedHashMap writableChanges(Map original, Map edited) {
        h_2.e("edited", edited);
        LinkedHashMap changes = changedValues(original, edited);
        LinkedHashMap writable = new LinkedHashMap();
        for (Object entry : ((Map) changes).entrySet()) {
            // Entries keep changedValues' order because both maps are LinkedHashMaps.
            if (((FilterType) ((Map.Entry) entry).getKey()).writable) {
                writable.put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
            }
        }
        return writable;
    }

    public static LinkedHashMap changedValues(Map original, Map edited) {
        h_2.e("edited", edited);
        Iterable fields = (Iterable) changedFields(original, edited);
        int capacity = z_2.t0(p_2.S(fields));
        Map values = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object field : fields) {
            Object value = edited.get(((FilterType) field));
            // A field can change by being removed from edited; its recorded new value is then "".
            if (value == null) {
                value = "";
            }
            // Values are stored trimmed, so an edit of "  Jazz " is recorded as "Jazz".
            values.put(field, j_2.g1(((String) value)).toString());
        }
        return (LinkedHashMap) values;
    }

    public static List getGenres() {
        return genres;
    }

    public static boolean isAudioFile(String fileName) {
        h_2.e("fileName", fileName);
        // This set is rebuilt on every call.
        Set extensions = l_2.K0(new String[]{"mp3", "m4a", "m4b", "mp4", "flac", "ogg", "oga", "wav", "aif", "aiff", "wma"});
        // Lower-casing with Locale.ROOT makes the test case-insensitive and independent of the
        // device locale.
        String extension = j_2.c1(fileName, '.', "").toLowerCase(Locale.ROOT);
        h_2.d("toLowerCase(...)", extension);
        return extensions.contains(extension);
    }
}
