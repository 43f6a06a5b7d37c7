package app.hq.music;

import android.app.Activity;
import device.CoverArtServer;
import device.LrcLibServer;
import device.MediaStoreInstall;
import device.MediaStoreProvider;
import device.Screen;
import java.io.File;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The phone around the program under Robolectric (its host): serves the music folder (-Dmusic,
 * default stubs/media) as the phone's media store, starts the lyrics and cover servers on this
 * machine; {@link #launch} starts MainActivity in the HqMusicApp that Robolectric created. The start
 * (StartApp) and the jobs' tests drive the program through it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = device.ShadowGrantingContextImpl.class)
public abstract class AppHarness {
  protected LrcLibServer lyrics;
  protected CoverArtServer covers;
  protected File storage;
  protected ActivityController<MainActivity> controller;

  @Before
  public void startServersAndStore() throws Exception {
    String music = property("music");
    storage = MediaStoreInstall.install(music == null ? null : new File(music));
    lyrics = new LrcLibServer();
    System.setProperty("hq.lrclib.base", lyrics.start());
    covers = new CoverArtServer();
    String coverBase = covers.start();
    System.setProperty("hq.musicbrainz.base", coverBase);
    System.setProperty("hq.coverart.base", coverBase);
  }

  @After
  public void stopServers() {
    lyrics.stop();
    covers.stop();
  }

  /** Creates the app (Robolectric already did) and launches MainActivity; returns its screen. */
  protected Screen launch() {
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    return Screen.of(controller.get()).idle();
  }

  /** Runs what is due (background work included) until [done] holds, or fails after about 5 s. */
  protected static void waitFor(Screen screen, java.util.function.BooleanSupplier done) {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      try {
        Thread.sleep(25);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
      screen.idle();
    }
    org.junit.Assert.assertTrue("timed out", done.getAsBoolean());
  }

  /** One step of a steps file, as README.md lists them. */
  static void run(Screen screen, String step) {
    String[] words = step.split("\\s+", 2);
    String rest = words.length > 1 ? words[1] : "";
    switch (words[0]) {
      case "tap": screen.click(rest, 0); break;
      case "long-tap": screen.longClick(rest, 0); break;
      case "type": {
        int eq = rest.indexOf('=');
        screen.type(rest.substring(0, eq), rest.substring(eq + 1), 0);
        break;
      }
      case "drag": {
        String[] parts = rest.split("\\s+");
        int n = parts.length;
        String target = String.join(" ", java.util.Arrays.copyOf(parts, n - 2));
        screen.drag(target, Float.parseFloat(parts[n - 2]), Float.parseFloat(parts[n - 1]), 5, 0);
        break;
      }
      case "back": screen.back(); break;
      case "grant": screen.answerPermissions(true); break;
      case "deny": screen.answerPermissions(false); break;
      case "confirm": MediaStoreProvider.confirmPending(); screen.answerResult(Activity.RESULT_OK, null); break;
      case "answer":
        if ("cancel".equals(rest)) {
          screen.answerResult(Activity.RESULT_CANCELED, null);
        } else {
          screen.answerResult(Activity.RESULT_OK, rest.isEmpty() || "ok".equals(rest) ? null
              : new android.content.Intent().setData(android.net.Uri.fromFile(new File(rest))));
        }
        break;
      case "wait": screen.advance(Long.parseLong(rest)); break;
      case "screen": break;
      default: throw new IllegalArgumentException("unknown step: " + step);
    }
    screen.idle();
  }

  static void print(String title, Screen screen) {
    System.out.println("== " + title);
    System.out.println(screen.dump());
  }

  /** A -D property passed through surefire; unset ones arrive as the literal ${name}. */
  static String property(String name) {
    String value = System.getProperty(name);
    return value == null || value.isEmpty() || value.startsWith("${") ? null : value;
  }
}
