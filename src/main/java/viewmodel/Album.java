/*
 * Genre variant naming an album by its numeric id; isFromPlayer always returns false, and equals
 * and hashCode use only the id, so instances with the same id are interchangeable as keys.
 */
package viewmodel;

public class Album implements Genre {
  public final long id;

  public Album(long id) {
    this.id = id;
  }

  @Override
  public boolean isFromPlayer() {
    return false;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Album)) {
      return false;
    }
    Album that = (Album) other;
    if (this.id != that.id) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    return Long.hashCode(this.id);
  }

  public String toString() {
    return "Album(id=" + this.id + ")";
  }
}
