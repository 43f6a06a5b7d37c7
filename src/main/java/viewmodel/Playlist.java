/*
 * Genre variant for a playlist keyed by id and an edit flag; both fields take part in equals and
 * hashCode, so the same id with edit on and off gives two distinct keys.
 */
package viewmodel;

public final class Playlist implements Genre {
  public final long id;
  public final boolean edit;

  public Playlist(long id, boolean edit) {
    this.id = id;
    this.edit = edit;
  }

  @Override
  public boolean isFromPlayer() {
    return false;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof Playlist) {
        Playlist that = (Playlist) other;
        if (this.id == that.id && this.edit == that.edit) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Combines as 31 * hash(id) + hash(edit), the same fields equals compares.
    int _hash = Long.hashCode(this.id) * 31;
    return Boolean.hashCode(this.edit) + _hash;
  }

  public String toString() {
    return "Playlist(id=" + this.id + ", edit=" + this.edit + ")";
  }
}
