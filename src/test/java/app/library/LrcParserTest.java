/*
 * Checks LrcParser.parseLrc on synced, plain and empty input. It covers time stamps, the offset
 * tag and the clamping of times at zero.
 */
package app.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

public class LrcParserTest {
  @Test
  public void severalStampsOnALineGiveOneLineEachSortedAndShiftedByTheOffset() {
    // With offset +500 each time moves 500 ms earlier: 00:12.00 is 12000 and gives 11500, 01:05.5
    // is 65500 and gives 65000, 00:30.250 gives 29750. A stamp with no text becomes a ♪ line at
    // 39500, and all lines are sorted by time.
    Lyrics lyrics = LrcParser.parseLrc("[ar:Someone]\n[offset:+500]\n[00:12.00][01:05.5]Hi\n[00:30.250]There\n[00:40]");
    assertEquals(
        new SyncedLyrics(Arrays.asList(
            new LyricLine(11500, "Hi"), new LyricLine(29750, "There"), new LyricLine(39500, "\u266a"), new LyricLine(65000, "Hi"))),
        lyrics);
  }

  @Test
  public void aNegativeOffsetDelaysAndTimesNeverFallBelowZero() {
    // -300 moves the line later, so 1000 ms becomes 1300. In the next case 500 - 900 would be
    // negative and is clamped to 0.
    assertEquals(new SyncedLyrics(Arrays.asList(new LyricLine(1300, "b"))), LrcParser.parseLrc("[offset:-300]\n[00:01.0]b"));
    assertEquals(new SyncedLyrics(Arrays.asList(new LyricLine(0, "a"))), LrcParser.parseLrc("[offset:900]\n[00:00.50]a"));
  }

  @Test
  public void textWithoutStampsIsPlainWithTagAndBlankLinesDropped() {
    assertEquals(new PlainLyrics(new ArrayList<>(Arrays.asList("One", "Two"))),
        LrcParser.parseLrc("[ti:Title]\nOne\n\n  Two  \n"));
    // Null input, and input that holds only blanks and tags, both give the shared NoLyrics
    // instance.
    assertSame(NoLyrics.INSTANCE, LrcParser.parseLrc(null));
    assertSame(NoLyrics.INSTANCE, LrcParser.parseLrc("  \n[by:me]\n"));
  }
}
