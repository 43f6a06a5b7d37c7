/*
 * Genre variant for one song, keyed by song id and whether it was opened from the player;
 * isFromPlayer returns that flag, and both fields take part in equality.
 */
package viewmodel;

public class SongInfo implements Genre {
  public final long songId;
  public final boolean fromPlayer;

  public SongInfo(long songId, boolean fromPlayer) {
    this.songId = songId;
    this.fromPlayer = fromPlayer;
  }

  @Override
  public boolean isFromPlayer() {
    return this.fromPlayer;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SongInfo) {
        SongInfo that = (SongInfo) other;
        if (this.songId == that.songId && this.fromPlayer == that.fromPlayer) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Hash is 31 * hash(songId) + hash(fromPlayer), the same two fields equals compares.
    int _hash = Long.hashCode(this.songId) * 31;
    return Boolean.hashCode(this.fromPlayer) + _hash;
  }

  public String toString() {
    return "SongInfo(songId=" + this.songId + ", fromPlayer=" + this.fromPlayer + ")";
  }
}
