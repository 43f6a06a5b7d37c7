/*
 * Genre variant whose only state is a fromPlayer flag; isFromPlayer reports it, and equality and
 * hashing depend on it alone, so every instance equals either Sound(true) or Sound(false).
 */
package viewmodel;

public final class Sound implements Genre {
  public final boolean fromPlayer;

  public Sound(boolean fromPlayer) {
    this.fromPlayer = fromPlayer;
  }

  @Override
  public boolean isFromPlayer() {
    return this.fromPlayer;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof Sound) {
        Sound that = (Sound) other;
        if (this.fromPlayer == that.fromPlayer) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  public int hashCode() {
    return Boolean.hashCode(this.fromPlayer);
  }

  public String toString() {
    return "Sound(fromPlayer=" + this.fromPlayer + ")";
  }
}
