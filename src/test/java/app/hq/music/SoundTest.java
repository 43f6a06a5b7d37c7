/*
 * Drives the sound settings screen end to end under Robolectric. It marks the first run as done
 * and grants audio read access so launch lands on the library, then opens the equaliser and picks
 * Bass, and checks the state the app exposes. Raising one band afterwards has to turn the preset
 * into Custom. A fresh SoundSettings has to load that Custom equaliser for the phone output, which
 * shows the change was stored.
 */
package app.hq.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import device.Screen;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The sound screen from Settings. */
public class SoundTest extends AppHarness {

  @Test
  public void presetFromTheSoundScreen() {
    Application app = RuntimeEnvironment.getApplication();
    // commit() writes synchronously, so the flag is on disk before launch() reads the preferences.
    app.getSharedPreferences("hq_music", Context.MODE_PRIVATE).edit().putBoolean("first_run_done", true).commit();
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
    Screen screen = launch();
    waitFor(screen, () -> screen.exists("Harbour Lights"));
    screen.click("Settings", 0);
    screen.click("Sound and equaliser", 0);
    screen.click("Bass", 0);
    // Lets the click's pending work finish so eqState already holds the Bass preset when it is
    // read.
    screen.idle();
    app.library.EqualizerState eq = (app.library.EqualizerState) ((HqMusicApp) app).soundSettings().eqState.getValue();
    assertTrue(eq.enabled && "Bass".equals(eq.preset));
    screen.click("Raise 1k hertz", 0);
    waitFor(screen, () -> "Custom".equals(((app.library.EqualizerState) ((HqMusicApp) app).soundSettings().eqState.getValue()).preset));
    // Kept per output: a new app reads the same equaliser back for this phone.
    assertEquals("Custom", new app.hq.sound.SoundSettings(app).loadEqualizer("This phone").preset);
  }
}
