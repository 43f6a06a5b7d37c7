package app.library;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Formatting of lyric offsets and LRC parsing.
 *
 * A line can carry several timestamps. Tag lines like [ar:] [ti:] [by:]
 * carry no timing and are dropped.
 */
public abstract class LrcParser {
    
    /** A line may carry several [mm:ss.xx] stamps. */
    @org.jetbrains.annotations.NotNull()
    public static final o3.h_2 timestampPattern = new o3.h_2("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?]");
    
    /** Time shift in milliseconds: positive moves lyrics earlier, negative later. */
    @org.jetbrains.annotations.NotNull()
    public static final o3.h_2 offsetPattern = new o3.h_2("\\[offset:\\s*([+-]?\\d+)]", 0);
    
    /** Tag lines like [ar:], [ti:], [by:] do not set a time and are dropped. */
    @org.jetbrains.annotations.NotNull()
    public static final o3.h_2 tagPattern = new o3.h_2("^\\[[a-zA-Z]+:.*]$");
    
    /** "+1.4s", "\u22120.8s" and so on for a nudged offset in tenths of a second. */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String formatOffset(int tenths) {
        // Examples: 14 gives "+1.4s", -8 gives "−0.8s" with U+2212 as the sign, and 0 gives
        // "+0.0s". String.format uses the default locale, so the decimal mark may be a comma.
        return (tenths >= 0 ? "+" : "\u2212")
                + String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(Math.abs(tenths) / 10.0F)}, 1))
                + "s";
    }
    
    /** Parses stored lyrics and decides whether time stamps were used. */
    @org.jetbrains.annotations.NotNull()
    public static final app.library.Lyrics parseLrc(@org.jetbrains.annotations.Nullable()
    java.lang.String lrc) {
        NoLyrics none = NoLyrics.INSTANCE;
        // Null input yields NoLyrics, as does text that produces neither timed nor plain lines.
        if (lrc != null && !o3.j_2.R0(lrc)) {
            o3.f_2 offsetMatch = offsetPattern.a(lrc);
            String offsetText;
            Long offsetValue;
            long offsetMs;
            // A missing or unparsable [offset:] value counts as 0 ms.
            if (offsetMatch != null && (offsetText = (String) ((o3.e_2) offsetMatch.a()).get(1)) != null
                    && (offsetValue = o3.q_2.J0(offsetText)) != null) {
                offsetMs = offsetValue;
            } else {
                offsetMs = 0L;
            }
            // If any line carries a stamp, only synced lines are returned and the plain lines are
            // discarded.
            ArrayList synced = new ArrayList<>();
            ArrayList plain = new ArrayList<>();
            o3.d_2 lineIterator = new o3.d_2(lrc);
            List lines;
            if (!lineIterator.hasNext()) {
                lines = S2.v_2.i;
            } else {
                Object first = lineIterator.next();
                if (!lineIterator.hasNext()) {
                    lines = i3.a_2.A(first);
                } else {
                    ArrayList collected = new ArrayList<>();
                    collected.add(first);
                    while (lineIterator.hasNext()) {
                        collected.add(lineIterator.next());
                    }
                    lines = collected;
                }
            }
            for (String rawLine : (List<String>) lines) {
                String line = o3.j_2.g1(rawLine).toString();
                I2.k_2 firstStamp = new I2.k_2(11, timestampPattern, line);
                o3.g_2 nextStamp = o3.g_2.q;
                List stamps = n3.g_2.v0(new n3.d_2(firstStamp, nextStamp, 1));
                if (stamps.isEmpty()) {
                    // Empty lines and tag lines are not kept as plain text. An [offset:] line also
                    // matches tagPattern, so it is dropped here too.
                    if (line.length() > 0) {
                        if (!tagPattern.i.matcher(line).matches()) {
                            plain.add(line);
                        }
                    }
                    continue;
                }
                // The text follows the last stamp on the line.
                String afterStamps = line.substring(((o3.f_2) S2.n_2.g0(stamps)).b().j + 1);
                String text = o3.j_2.g1(afterStamps).toString();
                // Each stamp adds its own line with the shared text. For example,
                // "[00:12.00][01:05.50]Hi" yields "Hi" at 12000 ms and at 65500 ms.
                for (o3.f_2 stamp : (List<o3.f_2>) stamps) {
                    String minutes = (String) ((o3.e_2) stamp.a()).get(1);
                    String seconds = (String) ((o3.e_2) stamp.a()).get(2);
                    String fraction = (String) ((o3.e_2) stamp.a()).get(3);
                    // Example: [01:02.5] gives 60000 + 2000 + 500 = 62500 ms.
                    long minutesMs = Long.parseLong(minutes) * 60000;
                    long wholeMs = Long.parseLong(seconds) * 1000 + minutesMs;
                    // One fraction digit is tenths, two are hundredths, three are milliseconds.
                    int digits = fraction.length();
                    long fractionMs;
                    if (digits != 0) {
                        long fractionValue;
                        int scale;
                        if (digits != 1) {
                            // Three digits are already milliseconds and are used unscaled.
                            if (digits != 2) {
                                fractionMs = Long.parseLong(fraction);
                            } else {
                                fractionValue = Long.parseLong(fraction);
                                scale = 10;
                                fractionMs = fractionValue * scale;
                            }
                        } else {
                            fractionValue = Long.parseLong(fraction);
                            scale = 100;
                            fractionMs = fractionValue * scale;
                        }
                    } else {
                        fractionMs = 0L;
                    }
                    // A positive offset moves lyrics earlier: [offset:+500] turns 62500 into
                    // 62000. Times that fall below zero are clamped to 0.
                    long ms = wholeMs + fractionMs - offsetMs;
                    if (ms < 0L) {
                        ms = 0L;
                    }
                    // A stamp with no text still yields a line, shown as "♪", so the timed gap
                    // stays visible.
                    String shown = text.length() == 0 ? "\u266a" : text;
                    synced.add(new LyricLine(ms, shown));
                }
            }
            if (!synced.isEmpty()) {
                // The lines are sorted here with SortComparator(11), because a multi-stamp line adds
                // its times before the later lines are read.
                return new SyncedLyrics(S2.n_2.n0(synced, new SortComparator(11)));
            }
            if (!plain.isEmpty()) {
                // Reached only when no line in the text carried a stamp.
                return new PlainLyrics(plain);
            }
        }
        return none;
    }
}
