/*
 * Small click handlers whose behavior is picked by the constructor. One updates a selection
 * holder, one plays a list of songs as a most-played queue, and one starts a sleep timer. The
 * fields target and callback hold different types in each mode, so each branch casts them back to
 * what its constructor stored.
 */
package app.music.ui;

import android.os.SystemClock;

import app.hq.sound.PlaySource;
import app.hq.sound.SleepState;
import app.library.Song;
import collections.CollectionFunctions;
import collections.CollectionSizes;
import collections.EmptySet;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import runtime.Holder;
import viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.Set;

public final class PlayerAction implements functions.NullaryFunction {

   public final int mode;
   public final Object target;
   public final int count;
   public final Object callback;

   public PlayerAction(int i, MainViewModel mainViewModel, functions.NullaryFunction onDone) {
      this.mode = 2;
      this.target = mainViewModel;
      this.count = i;
      this.callback = onDone;
   }

   public PlayerAction(int i, Holder selection, ArrayList items) {
      this.mode = 0;
      this.count = i;
      this.target = items;
      this.callback = selection;
   }

   public PlayerAction(MainViewModel mainViewModel, ArrayList songs, int i) {
      this.mode = 1;
      this.callback = mainViewModel;
      this.target = songs;
      this.count = i;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0: {
            ArrayList items = (ArrayList) this.target;
            // Example: with count 5 and 5 items, the selection is cleared. With count 3 and 5
            // items, the selection becomes the set of all 5 items.
            int size = items.size();
            // everything selected clears the selection, otherwise it becomes the listed items
            Set value = this.count == size ? EmptySet.INSTANCE : CollectionFunctions.toSet(items);
            ((Holder) this.callback).setValue(value);
            return Unit.INSTANCE;
         }
         case 1: {
            ArrayList pairs = (ArrayList) this.target;
            // Each pair's first element is taken as the Song, and the second element is not used.
            // count then serves as the start index into the resulting list.
            ArrayList list = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(pairs));
            for (Pair pair : (ArrayList<Pair>) pairs) {
               list.add((Song) pair.getFirst());
            }
            PlaySource playSource = new PlaySource("most played", "This month", -1L);
            ((MainViewModel) this.callback).playSongs(list, this.count, playSource, false);
            return Unit.INSTANCE;
         }
         default: {
            MutableStateFlow sleepState = ((MainViewModel) this.target).folders.sleepState;
            SleepState value = (SleepState) sleepState.getValue();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int minutes = this.count;
            // The end time is measured on the elapsedRealtime clock. minutes * 60000L is computed
            // as a long, so 15 minutes adds 900000 ms. The callback runs only after the new state
            // has been written.
            sleepState.setValue(SleepState.copy(value, elapsedRealtime + minutes * 60000L, false, false, minutes, 4));
            ((functions.NullaryFunction) this.callback).invoke();
            return Unit.INSTANCE;
         }
      }
   }
}
