/*
 * Adds accessibility semantics for a playback position. These are a fixed content description, a
 * spoken "position of duration" state, a progress range from 0 to 1, and a set-progress action
 * that forwards to the stored callback.
 */
package app.music.ui;

import app.library.LyricsApi;
import kotlin.Unit;
import ranges.FloatRange;
import kotlin.reflect.KProperty;
import semantics.ProgressRange;
import semantics.Semantics;
import semantics.SemanticsAction;
import semantics.SemanticsActions;
import semantics.SemanticsKey;
import semantics.SemanticsProps;
import semantics.SemanticsReceiver;

public final class PositionSemantics implements functions.OneArgFunction {

   public final long position;
   public final long duration;
   public final functions.OneArgFunction content;

   public PositionSemantics(long position, long minVolume, functions.OneArgFunction maxVolume) {
      this.position = position;
      this.duration = minVolume;
      this.content = maxVolume;
   }

   @Override
   public final Object invoke(Object $this$semantics) {
      SemanticsReceiver receiver = (SemanticsReceiver) $this$semantics;
      Semantics.setContentDescription(receiver, "Position in song");
      long position = this.position;
      String positionText = LyricsApi.formatDuration(position);
      long duration = this.duration;
      Semantics.setStateDescription(receiver, positionText + " of " + LyricsApi.formatDuration(duration));
      // The progress fraction is position divided by duration, so 30000 of 120000 ms gives 0.25. A
      // duration of zero or less yields 0, which avoids dividing by zero.
      ProgressRange range = new ProgressRange(duration > 0L ? (float) position / duration : 0.0F, new FloatRange(0.0F, 1.0F));
      SemanticsKey key = SemanticsProps.progressRange;
      // read of the delegated property table entry backing the progress range
      KProperty property = Semantics.delegatedProperties[1];
      key.setValue(receiver, range);
      // The set-progress action has no label and passes its work to a NumberForwarder built around
      // content.
      NumberForwarder forwarder = new NumberForwarder(this.content, 0);
      receiver.set(SemanticsActions.setProgress, new SemanticsAction(null, forwarder));
      return Unit.INSTANCE;
   }
}
