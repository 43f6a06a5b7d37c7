/*
 * Turns a Song into a lyrics search query and picks the best of the returned hits. buildQuery
 * derives a title, an optional artist and a duration in whole seconds, and cleans the title with
 * cleanTitle. cleanTitle removes bracketed tags, trailing video or lyrics phrases, underscores and
 * stray dashes, using the two shared patterns. pickBestMatch filters hits by duration and
 * available text, then ranks hits with synced lyrics first.
 */
package app.library;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class LyricsQueries {
    /**
     * Matches a parenthesised or bracketed group that contains a tag such as official, video,
     * lyrics or hd, for example "(official video)".
     */
    public static final o3.h_2 noisePattern = new o3.h_2("[(\\[][^)\\]]*(official|video|audio|lyrics?|visuali[sz]er|hd|hq|mp3|4k|remaster)[^)\\]]*[)\\]]", 0);
    /**
     * Matches a trailing phrase such as "official audio" or "lyrics" together with everything
     * after it up to the end.
     */
    public static final o3.h_2 trailingPattern = new o3.h_2("\\b(official (music )?video|official audio|lyrics? video|lyrics)\\b.*$", 0);

    // Prefers records with synced lyrics, then the one whose duration is closest.
    public static LyricsHit pickBestMatch(int i, ArrayList arrayList) {
        String str;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            LyricsHit lyricsRecord = (LyricsHit) obj;
            String str2 = lyricsRecord.synced;
            // A hit's text is its synced lyrics unless they are null or R0 is true for them;
            // otherwise it is its plain lyrics, which become null when R0 is true.
            if (str2 != null && !o3.j_2.R0(str2)) {
                str = str2;
            } else {
                str = lyricsRecord.plain;
                if (str != null && o3.j_2.R0(str)) {
                    str = null;
                }
            }
            // Keeps only hits that have text and a duration within 8 seconds; for a 200 s song,
            // 208 passes and 209 does not.
            if (str != null && Math.abs(lyricsRecord.durationSec - i) <= 8) {
                arrayList2.add(obj);
            }
        }
        Iterator it = arrayList2.iterator();
        Object next = it.hasNext() ? it.next() : null;
        // When no hit passes the filter, the result is null.
        if (next == null) {
            return null;
        }
        while (it.hasNext()) {
            Object next2 = it.next();
            String str3 = ((LyricsHit) next).synced;
            // Ranks a hit 0 when it has synced lyrics and 1 otherwise; distance from the song
            // length breaks ties.
            Integer valueOf = Integer.valueOf(str3 == null || o3.j_2.R0(str3) ? 1 : 0);
            String str4 = ((LyricsHit) next2).synced;
            int compare = i3.a_2.r(valueOf, Integer.valueOf(str4 == null || o3.j_2.R0(str4) ? 1 : 0));
            if (compare == 0) {
                compare = i3.a_2.r(Math.abs(((LyricsHit) next).durationSec - i), Math.abs(((LyricsHit) next2).durationSec - i));
            }
            // Only a strictly better hit replaces the current one, so among equal hits the
            // earliest in the list is kept.
            if (compare > 0) {
                next = next2;
            }
        }
        return (LyricsHit) next;
    }

    public static String cleanTitle(String str) {
        g3.h_2.e("name", str);
        // Underscores become spaces first so that the word boundaries in the patterns can match,
        // e.g. "my_song_lyrics" becomes "my song lyrics".
        String replaced = o3.q_2.F0(str, '_', ' ');
        o3.h_2 regex = noisePattern;
        regex.getClass();
        String replaceAll = regex.i.matcher(replaced).replaceAll(" ");
        g3.h_2.d("replaceAll(...)", replaceAll);
        o3.h_2 regex2 = trailingPattern;
        regex2.getClass();
        // Continuing the example, "my song lyrics" becomes "my song " here.
        String replaceAll2 = regex2.i.matcher(replaceAll).replaceAll(" ");
        g3.h_2.d("replaceAll(...)", replaceAll2);
        Pattern compile = Pattern.compile("\\s+");
        g3.h_2.d("compile(...)", compile);
        // Collapses the runs of whitespace left by the replacements into single spaces.
        String replaceAll3 = compile.matcher(replaceAll2).replaceAll(" ");
        g3.h_2.d("replaceAll(...)", replaceAll3);
        String trimmed = o3.j_2.g1(replaceAll3).toString();
        // Strip leading and trailing dashes and spaces.
        int start = 0;
        int end = trimmed.length() - 1;
        while (start <= end && (trimmed.charAt(start) == '-' || trimmed.charAt(start) == ' ')) {
            start++;
        }
        while (end >= start && (trimmed.charAt(end) == '-' || trimmed.charAt(end) == ' ')) {
            end--;
        }
        // Text made only of dashes and spaces yields an empty string.
        return trimmed.substring(start, end + 1);
    }

    public static LyricsQuery buildQuery(Song song) {
        String str;
        // Integer division truncates to whole seconds; 215999 ms gives 215.
        int i = (int) (song.durationMs / 1000);
        String artist = song.artist;
        boolean equals = artist.equals("Unknown artist");
        String title = song.title;
        // Only an unknown artist, an underscore in the title or a " - " in the title leads to
        // splitting; any other song keeps its artist and gets a cleaned title.
        if (equals || o3.j_2.L0(title, '_') || o3.j_2.K0(title, " - ", false)) {
            if (artist.equals("Unknown artist")) {
                String fileName = song.fileName;
                // With no known artist, the title is taken from the file name passed through
                // o3.j_2.e1 with '.'.
                title = o3.j_2.e1(fileName, '.', fileName);
            }
            String cleanTitle = cleanTitle(title);
            List split = o3.j_2.a1(cleanTitle, new String[]{" - "}, 2);
            if (split.size() == 2) {
                String first = (String) split.get(0);
                boolean isBlank = o3.j_2.R0(first);
                // The first part becomes the artist and the second the title only when there are
                // exactly two parts and R0 is false for both.
                if (!isBlank && !o3.j_2.R0((String) split.get(1))) {
                    return new LyricsQuery(o3.j_2.g1((String) split.get(1)).toString(), i, o3.j_2.g1(first).toString());
                }
            }
            // "Unknown artist" becomes null, so the query carries no artist.
            if (artist.equals("Unknown artist")) {
                str = null;
            } else {
                str = artist;
            }
            return new LyricsQuery(cleanTitle, i, str);
        }
        return new LyricsQuery(cleanTitle(title), i, artist);
    }
}
