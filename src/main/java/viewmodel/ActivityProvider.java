/*
 * Supplies one of three values from a MainActivity, chosen by the index fixed at construction: 0
 * yields the lazily created factory, 1 the activity's ViewModelStore, and any other index its
 * default ViewModel creation extras.
 */
package viewmodel;

import app.hq.music.MainActivity;

import kotlin.jvm.functions.Function0;
import jvm.Lambda;

public final class ActivityProvider extends Lambda implements Function0<Object> {
  public final int i;
  public final MainActivity activity;

  public ActivityProvider(MainActivity activity, int i) {
    super(0);
    this.i = i;
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    switch (this.i) {
      case 0:
        return this.activity.factoryLazy.getValue();
      case 1:
        MainActivity manager = this.activity;
        return manager.getViewModelStore();
      default:
        return this.activity.getDefaultViewModelCreationExtras();
    }
  }
}
