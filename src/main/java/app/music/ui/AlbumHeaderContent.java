/*
 * Captures four integer paddings, two strings, a boolean and a one-argument callback. On each
 * invoke it forwards them, in the same order, to AlbumUiKt.showTextInputField with the received
 * composer.
 */
package app.music.ui;

import app.album.AlbumUiKt;
import kotlin.Unit;
import runtime.Composer;
import runtime.Permission;

public final class AlbumHeaderContent implements kotlin.jvm.functions.Function2 {

   public final int firstPad;
   public final int secondPad;
   public final int thirdPad;
   public final int fourthPad;
   public final String title;
   public final String subtitle;
   public final boolean showAll;
   public final functions.OneArgFunction leadingIcon;
   public final int changedFlags;

   /**
    * The parameter names differ from the fields, so the order of assignment decides: the fifth
    * argument becomes title, the sixth subtitle and the seventh showAll.
    */
   public AlbumHeaderContent(int firstPad, int secondPad, int i2, int i3, String songTitle, String language, boolean onReplay, functions.OneArgFunction onSettingsClicked2, int changedFlags) {
      this.firstPad = firstPad;
      this.secondPad = secondPad;
      this.thirdPad = i2;
      this.fourthPad = i3;
      this.title = songTitle;
      this.subtitle = language;
      this.showAll = onReplay;
      this.leadingIcon = onSettingsClicked2;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer composer1 = (Composer) composer;
      // The stored changedFlags get the lowest bit set before they are handed on. The changed
      // argument of invoke is not read.
      int i0 = Permission.updateChangedFlags(changedFlags | 1);
      String sleepTimerItem = title;
      boolean onOpenSets = showAll;
      functions.OneArgFunction onShowInputEnabled = leadingIcon;
      AlbumUiKt.showTextInputField(firstPad, secondPad, thirdPad, fourthPad, sleepTimerItem, subtitle, onOpenSets, onShowInputEnabled, composer1, i0);
      return Unit.INSTANCE;
   }
}
