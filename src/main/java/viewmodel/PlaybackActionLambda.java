/*
 * Callback bodies for MainViewModel actions, chosen by the id fixed at construction; each applies
 * its own state change, then invokes the wrapped callback and returns Unit.
 */
package viewmodel;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import app.hq.sound.SleepState;

public final class PlaybackActionLambda implements Function0 {
  public final int i;
  public final MainViewModel owner;
  public final Function0 callback;

  public PlaybackActionLambda(
      int id,
      MainViewModel owner,
      Function0 callback) {
    this.i = id;
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public Object invoke() {
    switch (this.i) {
      case 0:
        {
          // Clears the current message before the callback runs.
          this.owner.message.setValue(null);
          this.callback.invoke();
          return Unit.INSTANCE;
        }
      case 1:
        {
          MainViewModel viewModel = this.owner;
          // Persists the first-run flag with apply(), which writes asynchronously, then mirrors it
          // in firstRunDone so observers update without rereading preferences; onStart runs only
          // after the callback.
          viewModel.prefs.sharedPreferences.edit().putBoolean("first_run_done", true).apply();
          viewModel.firstRunDone.setValue(true);
          this.callback.invoke();
          viewModel.onStart();
          return Unit.INSTANCE;
        }
      default:
        // Replaces the SleepState in folders.state with a copy made by SleepState.copy from the
        // current value, instead of changing it in place, so the flow sees a new value.
        MutableStateFlow flow = this.owner.folders.state;
        SleepState value = (SleepState) flow.getValue();
        flow.setValue(SleepState.copy(value, 0L, true, false, 0, 4));
        this.callback.invoke();
        return Unit.INSTANCE;
    }
  }
}
