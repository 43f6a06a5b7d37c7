/*
 * Orders SongStat entries by likedAt, passing the second entry's value before the first's so the
 * order compareValues gives is reversed.
 */
package viewmodel;

import app.library.SongStat;
import utils.ResultUtils;

import java.util.Comparator;

public final class ByValueComparator implements Comparator {
  @Override
  public int compare(Object first, Object second) {
    return ResultUtils.compareValues(
        ((SongStat) second).likedAt,
        ((SongStat) first).likedAt);
  }
}
