/*
 * Adapts a stored set of dialog arguments into a two-argument composable callback. The constructor
 * captures the arguments, and each invoke call replays them into AppUtils.ConfirmDialog with the
 * composer it receives. Both switch branches make the same call, so the result does not depend on
 * mode.
 */
package app.music.ui;

import app.util.AppUtils;
import composable.ComposableBlock;
import kotlin.Unit;
import runtime.Composer;
import runtime.Permission;

public final class ActionRowContent2 implements kotlin.jvm.functions.Function2 {

   public final int mode;
   public final boolean enabled;
   public final functions.NullaryFunction onClick;
   public final String label;
   public final String hint;
   public final functions.NullaryFunction icon;
   public final boolean selected;
   public final ComposableBlock colorStart;
   public final ComposableBlock colorEnd;
   public final int flags;
   public final int changedFlags;

   /**
    * The parameter names do not match the fields they fill, so go by the assignments: the last
    * argument becomes mode, the first becomes enabled, and the two ComposableBlocks become
    * colorStart and colorEnd.
    */
   public ActionRowContent2(boolean menuExpanded, functions.NullaryFunction onDismiss2, String selectedLabel2, String allLabel2, functions.NullaryFunction onNoTitleSelected2, boolean onStartPlaylistCreation2, ComposableBlock selectedLabel, ComposableBlock allLabel, int noTitleSelected, int startPlaylistCreation, int label) {
      this.mode = label;
      this.enabled = menuExpanded;
      this.onClick = onDismiss2;
      this.label = selectedLabel2;
      this.hint = allLabel2;
      this.icon = onNoTitleSelected2;
      this.selected = onStartPlaylistCreation2;
      this.colorStart = selectedLabel;
      this.colorEnd = allLabel;
      this.flags = noTitleSelected;
      this.changedFlags = startPlaylistCreation;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.mode) {
         case 0: {
            Composer composer1 = (Composer) composer;
            // The flags passed to ConfirmDialog are recomputed from the stored flags with the
            // lowest bit set. changedFlags is passed through unchanged, and the changed argument
            // of invoke is not read.
            int i0 = Permission.updateChangedFlags(flags | 1);
            AppUtils.ConfirmDialog(enabled, onClick, label, hint, icon, selected, colorStart, colorEnd, composer1, i0, changedFlags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer1 = (Composer) composer;
            int i0 = Permission.updateChangedFlags(flags | 1);
            AppUtils.ConfirmDialog(enabled, onClick, label, hint, icon, selected, colorStart, colorEnd, composer1, i0, changedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
