/*
 * Supplies a Comparator over Song objects whose compared field is fixed by the kind given at
 * construction.
 */
package app.music.ui;

import app.library.Song;

import java.util.Comparator;

/** Orders songs case-insensitively: kind 0 by artist, any other kind by title. */
public final class SortByField implements Comparator {
    public final int kind;

    public SortByField(int i) {
        this.kind = i;
    }

    
    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            default:
                String title = ((Song) obj).title;
                String title1 = ((Song) obj2).title;
                // CASE_INSENSITIVE_ORDER returns 0 for strings that differ only in case, so "abba"
                // and "ABBA" tie, and a stable sort keeps their input order.
                return String.CASE_INSENSITIVE_ORDER.compare(title, title1);
            case 0:
                String artist = ((Song) obj).artist;
                String artist1 = ((Song) obj2).artist;
                return String.CASE_INSENSITIVE_ORDER.compare(artist, artist1);
        }
    }
}
