/*
 * Genre variant for search, with an optional playlist id to add results to and a voice flag; it
 * never reports coming from the player.
 */
package viewmodel;

import jvm.Intrinsics;

public final class Search implements Genre {
  public final Long addTo;
  public final boolean voice;

  // Bit 0 of the mask drops addTo to null, bit 1 turns voice off.
  public Search(Long addTo, int i) {
    Long addTo2 = (i & 1) != 0 ? null : addTo;
    // Voice is on unless bit 1 is set, so mask 0 gives (addTo, true) and mask 3 gives (null,
    // false).
    boolean voice = (i & 2) == 0;
    this.addTo = addTo2;
    this.voice = voice;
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
    if (!(other instanceof Search)) {
      return false;
    }
    Search that = (Search) other;
    Long addTo = that.addTo;
    if (!Intrinsics.areEqual(this.addTo, addTo)) {
      return false;
    }
    return this.voice == that.voice;
  }

  public int hashCode() {
    Long l = this.addTo;
    // A null addTo contributes 0; the result is 31 * hash(addTo) + hash(voice).
    int _hash = (l == null ? 0 : l.hashCode()) * 31;
    return Boolean.hashCode(this.voice) + _hash;
  }

  public String toString() {
    return "Search(addTo=" + this.addTo + ", voice=" + this.voice + ")";
  }
}
