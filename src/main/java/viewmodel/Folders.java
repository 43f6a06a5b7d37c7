/*
 * Genre variant that names a folder by a required path; it never reports coming from the player,
 * and equality and hashing depend on the path alone.
 */
package viewmodel;

import common.DataClassHelpers;
import jvm.Intrinsics;

public final class Folders implements Genre {
  public final String path;

  public Folders(String path) {
    // A null path is rejected here, which lets hashCode call path.hashCode() without a null check.
    Intrinsics.checkNotNullParameter("path", path);
    this.path = path;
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
    if (!(other instanceof Folders)) {
      return false;
    }
    Folders that = (Folders) other;
    if (!Intrinsics.areEqual(this.path, that.path)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    return this.path.hashCode();
  }

  public String toString() {
    return DataClassHelpers.appendAndClose(new StringBuilder("Folders(path="), this.path, ")");
  }
}
