/*
 * Parses a PlaySource from three fields joined by U+001F: kind, name and album id. Null input, or
 * text that does not split into exactly three parts, gives null. A non-numeric third field gives
 * album id -1.
 */
package app.hq.sound;

import text.NumberParsing;
import text.StringExtensions;

import java.util.List;

public final class PlaySourceParser {
    public static PlaySource parse(String str) {
        if (str == null) {
            return null;
        }
        String[] delimiters = {"\u001f"};
        List parts = StringExtensions.splitOnDelimiters(str, delimiters, 6);
        if (parts.size() != 3) {
            return null;
        }
        Long albumId = NumberParsing.toLongOrNull((String) parts.get(2));
        return new PlaySource((String) parts.get(0), (String) parts.get(1), albumId != null ? albumId.longValue() : -1L);
    }
}
