/*
 * Walks a fresh install through first-run setup. toMusicAccess launches with no saved flag, checks
 * the welcome text and reaches the permission request, and each test answers that request
 * differently. Granting leads to folder selection, where toggling an extra folder changes the song
 * count and Done finishes setup and stores the first-run flag. Denying keeps Home hidden and
 * offers the system app-details screen for this package.
 */
package app.hq.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import device.Screen;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The first-run setup on a fresh install, and the folders that count as music. */
public class SetupTest extends AppHarness {

  private Screen toMusicAccess() {
    Screen screen = launch();
    assertTrue(screen.exists("Your music.\nOn this phone."));
    screen.click("Start", 0);
    screen.click("Allow access", 0);
    return screen;
  }

  @Test
  public void setupToTheMainScreen() {
    Screen screen = toMusicAccess();
    screen.answerPermissions(true);
    waitFor(screen, () -> screen.exists("Continue"));
    assertTrue(screen.exists("/WhatsApp"));
    screen.click("Continue", 0);
    // Eleven songs are counted with the extra folder off; turning it on adds its one song for
    // twelve, and turning it off again goes back to eleven.
    assertTrue(screen.exists("Which folders count as music?") && screen.exists("Done · 11 songs"));
    screen.click("WhatsApp", 0);
    waitFor(screen, () -> screen.exists("Done · 12 songs"));
    screen.click("WhatsApp", 0);
    waitFor(screen, () -> screen.exists("Done · 11 songs"));
    screen.click("Done", 0);
    waitFor(screen, () -> screen.exists("Harbour Lights"));
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(app.getSharedPreferences("hq_music", Context.MODE_PRIVATE).getBoolean("first_run_done", false));
  }

  @Test
  public void deniedAccessOffersTheAppSettings() {
    Screen screen = toMusicAccess();
    screen.answerPermissions(false);
    screen.idle();
    assertFalse(screen.exists("Recently added"));
    screen.click("Open app settings", 0);
    Intent next = Shadows.shadowOf(controller.get()).getNextStartedActivity();
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
    assertEquals("package:" + controller.get().getPackageName(), next.getDataString());
  }
}
