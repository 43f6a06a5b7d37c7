package app.hq.music;

import android.app.Activity;
import device.CoverArtServer;
import device.LrcLibServer;
import device.MediaStoreInstall;
import device.MediaStoreProvider;
import device.Screen;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The program's start under Robolectric (its host): serves the music folder (-Dmusic, default
 * stubs/media) as the phone's media store, starts the lyrics and cover servers on this machine,
 * creates HqMusicApp, launches MainActivity and prints the screen after launch and after each step
 * of the steps file given by -Dsteps. Tests drive the program the same way through {@link #launch}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = device.ShadowGrantingContextImpl.class)
public class StartApp {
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

  @Test
  public void start() throws Exception {
    System.out.println("Started " + RuntimeEnvironment.getApplication().getClass().getName() + " on " + storage);
    Screen screen = launch();
    System.out.println("Launched " + controller.get().getClass().getName());
    print("after launch", screen);
    String steps = property("steps");
    if (steps == null) {
      return;
    }
    for (String line : Files.readAllLines(new File(steps).toPath())) {
      String step = line.trim();
      if (step.isEmpty() || step.startsWith("#")) {
        continue;
      }
      run(screen, step);
      print(step, screen);
    }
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

  private static void print(String title, Screen screen) {
    System.out.println("== " + title);
    System.out.println(screen.dump());
  }

  /** A -D property passed through surefire; unset ones arrive as the literal ${name}. */
  private static String property(String name) {
    String value = System.getProperty(name);
    return value == null || value.isEmpty() || value.startsWith("${") ? null : value;
  }
}
