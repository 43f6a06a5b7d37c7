/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * composer. The constructor used decides the mode, and so the type stored in content. Modes 0 and
 * 1 store a ComposableBlock that goes to b_2.u. Mode 2 stores a MainViewModel that goes to b_2.f.
 */
package app.music.ui;

import composable.ComposableBlock;
import kotlin.Unit;
import runtime.Composer;
import runtime.Permission;
import viewmodel.MainViewModel;

public final class ButtonRowContent implements kotlin.jvm.functions.Function2 {

   public final int mode;
   public final Object content;
   public final boolean enabled;
   public final functions.NullaryFunction onClick;

   /**
    * Always sets mode 2, so invoke takes the default branch. The flags argument is not stored.
    */
   public ButtonRowContent(MainViewModel mainViewModel, boolean enabled2, functions.NullaryFunction onClick3, int flags) {
      this.mode = 2;
      this.content = mainViewModel;
      this.enabled = enabled2;
      this.onClick = onClick3;
   }

   /**
    * Takes mode from creating. Callers must pass 0 or 1 here: any other value reaches the default
    * branch, whose cast of the ComposableBlock content to MainViewModel would throw a
    * ClassCastException.
    */
   public ButtonRowContent(boolean enabled2, functions.NullaryFunction onClick3, ComposableBlock content2, int startPlaylistCreation, int creating) {
      this.mode = creating;
      this.enabled = enabled2;
      this.onClick = onClick3;
      this.content = content2;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int mode = this.mode;
      Composer composer1 = (Composer) composer;
      switch (mode) {
         case 0: {
            int i0 = Permission.updateChangedFlags(385);
            ComposableBlock content = (ComposableBlock) this.content;
            android.support.v4.media.session.b_2.u(this.enabled, this.onClick, content, composer1, i0);
            return Unit.INSTANCE;
         }
         case 1: {
            int i0 = Permission.updateChangedFlags(385);
            ComposableBlock content = (ComposableBlock) this.content;
            android.support.v4.media.session.b_2.u(this.enabled, this.onClick, content, composer1, i0);
            return Unit.INSTANCE;
         }
         default: {
            int i0 = Permission.updateChangedFlags(385);
            boolean enabled = this.enabled;
            functions.NullaryFunction onClick = this.onClick;
            android.support.v4.media.session.b_2.f((MainViewModel) this.content, enabled, onClick, composer1, i0);
            return Unit.INSTANCE;
         }
      }
   }
}
