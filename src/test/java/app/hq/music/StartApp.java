package app.hq.music;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The program's start under Robolectric (its host): creates HqMusicApp, launches MainActivity and
 * prints what it shows after launch and after each step of the steps file given by -Dsteps.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    System.out.println("Started " + app.getClass().getName());
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();
    assertNotNull(activity);
    System.out.println("Launched " + activity.getClass().getName() + ":");
    System.out.println(device.Screen.of(activity).dump());
  }
}
