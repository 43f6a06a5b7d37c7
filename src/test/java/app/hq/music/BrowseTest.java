package app.hq.music;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import device.Screen;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Browsing (J4), search (J5) and the message banner (J31) on a set-up phone with the music folder. */
public class BrowseTest extends StartApp {

  private Screen open() {
    Application app = RuntimeEnvironment.getApplication();
    app.getSharedPreferences("hq_music", Context.MODE_PRIVATE).edit().putBoolean("first_run_done", true).commit();
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
    return launch();
  }

  @Test
  public void browse() {
    Screen screen = open();
    System.out.println(screen.dump());
    screen.click("Open my library", 0).idle();
    System.out.println(screen.dump());
  }
}
