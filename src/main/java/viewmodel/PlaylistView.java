/*
 * Immutable view of one playlist as shown to the user: id, name, kind, resolved songs, parsed
 * rules and creation time. The full constructor rejects a null name; the six-argument form
 * supplies an empty rule list and zeroes createdAt when bit 5 of its last argument is set. equals
 * and hashCode cover every field.
 */
package viewmodel;

import collections.EmptyList;
import common.DataClassHelpers;
import jvm.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistView {
  public final long id;
  public final String name;
  public final PlaylistKind kind;
  public final List songs;
  public final List rules;
  public final long createdAt;

  public PlaylistView(
      long id,
      String name,
      PlaylistKind kind,
      List songs,
      List rules,
      long createdAt) {
    Intrinsics.checkNotNullParameter("name", name);
    this.id = id;
    this.name = name;
    this.kind = kind;
    this.songs = songs;
    this.rules = rules;
    this.createdAt = createdAt;
  }

  // No rules; bit 5 of the mask sets createdAt to 0.
  public PlaylistView(
      long id,
      String name,
      PlaylistKind kind,
      ArrayList songs,
      long createdAt,
      int i) {
    // Mask 48 (32 + 16) forces createdAt to 0, while 16 keeps the passed value; other bits are
    // ignored here.
    this(id, name, kind, songs, EmptyList.INSTANCE, (i & 32) != 0 ? 0 : createdAt);
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PlaylistView)) {
      return false;
    }
    PlaylistView that = (PlaylistView) other;
    if (this.id != that.id) {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, that.name)) {
      return false;
    }
    if (this.kind != that.kind) {
      return false;
    }
    // Songs and rules compare through List.equals, so element order as well as content must match.
    if (!Intrinsics.areEqual(this.songs, that.songs)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.rules, that.rules)) {
      return false;
    }
    return this.createdAt == that.createdAt;
  }

  public int hashCode() {
    // Folds fields in declaration order as h = 31 * h + hash(field), starting from hash(id),
    // following the order in which equals compares them.
    return Long.hashCode(this.createdAt)
        + ((this.rules.hashCode()
                + ((this.songs.hashCode()
                        + ((this.kind.hashCode()
                                + DataClassHelpers.hashStep(
                                    this.name,
                                    Long.hashCode(this.id) * 31,
                                    31))
                            * 31))
                    * 31))
            * 31);
  }

  public String toString() {
    return "PlaylistView(id="
        + this.id
        + ", name="
        + this.name
        + ", kind="
        + this.kind
        + ", songs="
        + this.songs
        + ", rules="
        + this.rules
        + ", createdAt="
        + this.createdAt
        + ")";
  }
}
