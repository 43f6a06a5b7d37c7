/*
 * Genre variant that names an artist by a required name; it never reports coming from the player,
 * and two instances are equal exactly when their names are equal.
 */
package viewmodel;

import common.DataClassHelpers;
import jvm.Intrinsics;

public class Artist implements Genre {
  public final String name;

  public Artist(String name) {
    // A null name is rejected here, which lets hashCode call name.hashCode() without a null check.
    Intrinsics.checkNotNullParameter("name", name);
    this.name = name;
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
    if (!(other instanceof Artist)) {
      return false;
    }
    Artist that = (Artist) other;
    if (!Intrinsics.areEqual(this.name, that.name)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    return this.name.hashCode();
  }

  public String toString() {
    return DataClassHelpers.appendAndClose(new StringBuilder("Artist(name="), this.name, ")");
  }
}
