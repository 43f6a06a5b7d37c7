/*
 * Message for a toast: required text plus an optional action label and the PlaybackActionLambda to
 * run. All three fields take part in equals and hashCode; PlaybackActionLambda does not override
 * equals, so messages holding separate lambda instances are unequal even with the same text.
 */
package viewmodel;

import jvm.Intrinsics;

public final class ToastMsg {
  public final String text;
  public final String actionLabel;
  public final PlaybackActionLambda action;

  public ToastMsg(String text, String actionLabel, PlaybackActionLambda action) {
    // Only text is null-checked; actionLabel and action may be null, which hashCode allows for.
    Intrinsics.checkNotNullParameter("text", text);
    this.text = text;
    this.actionLabel = actionLabel;
    this.action = action;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ToastMsg)) {
      return false;
    }
    ToastMsg that = (ToastMsg) other;
    String text = that.text;
    if (!Intrinsics.areEqual(this.text, text)
        || !Intrinsics.areEqual(this.actionLabel, that.actionLabel)
        || !Intrinsics.areEqual(this.action, that.action)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    int _hash = this.text.hashCode() * 31;
    String str = this.actionLabel;
    // A null label or action each contributes 0; the result is 31 * (31 * hash(text) +
    // hash(label)) + hash(action).
    int _hash2 = (_hash + (str == null ? 0 : str.hashCode())) * 31;
    PlaybackActionLambda action = this.action;
    return _hash2 + (action != null ? action.hashCode() : 0);
  }

  public String toString() {
    return "ToastMsg(text="
        + this.text
        + ", actionLabel="
        + this.actionLabel
        + ", action="
        + this.action
        + ")";
  }
}
