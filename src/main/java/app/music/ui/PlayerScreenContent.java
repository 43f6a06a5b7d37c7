/*
 * Replays stored text arguments into AppUtils.StyledText each time it is invoked with a composer.
 * The arguments are a title, a style, a modifier, a long value, an int, a text alignment, flags
 * and a key.
 */
package app.music.ui;

import app.util.AppUtils;
import kotlin.Unit;
import modifiers.ModifierSpec;
import runtime.Composer;
import runtime.Permission;
import text.TextStyleSpec;
import textstyle.TextAlignSpec;

public final class PlayerScreenContent implements kotlin.jvm.functions.Function2 {

   public final String title;
   public final TextStyleSpec source;
   public final ModifierSpec sortOrder;
   public final long timestamp;
   public final int limit;
   public final TextAlignSpec filter;
   public final int changedFlags;
   public final int key;

   /**
    * Arguments map to fields by position: j becomes timestamp, i becomes limit, i2 becomes
    * changedFlags and i3 becomes key.
    */
   public PlayerScreenContent(String s, TextStyleSpec updateLikedStatus2, ModifierSpec sortOrderRadioButton, long j, int i, TextAlignSpec boxSpace10, int i2, int i3) {
      this.title = s;
      this.source = updateLikedStatus2;
      this.sortOrder = sortOrderRadioButton;
      this.timestamp = j;
      this.limit = i;
      this.filter = boxSpace10;
      this.changedFlags = i2;
      this.key = i3;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer composer1 = (Composer) composer;
      // Only the stored changedFlags, with the lowest bit set, reach StyledText. key is passed
      // through unchanged, and the changed argument is ignored.
      int i = Permission.updateChangedFlags(this.changedFlags | 1);
      TextAlignSpec filter = this.filter;
      int key = this.key;
      AppUtils.StyledText(this.title, source, sortOrder, timestamp, limit, filter, composer1, i, key);
      return Unit.INSTANCE;
   }
}
