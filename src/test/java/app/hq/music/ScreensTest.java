/*
 * Drives the lyrics editor from Now playing. A returning user with media permission opens an
 * album, starts a song, opens its lyrics and loads a timed lyrics file through the picker's
 * result. The test checks that the raw timed lines appear in the editor, that saving shows a
 * confirmation, and that the lyrics view then shows the text without the timestamps.
 */
package app.hq.music;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import device.Screen;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The lyrics editor sheet (MusicUtils.NowPlayingSheet with the first commit's LyricsImportSheet): lyrics from a file. */
public class ScreensTest extends AppHarness {

  @Test
  public void lyricsReadFromAPickedFileAreSaved() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Marking the first run done and granting the media permission skip the setup screens, so
    // launch lands on Home.
    app.getSharedPreferences("hq_music", Context.MODE_PRIVATE).edit().putBoolean("first_run_done", true).commit();
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
    Screen screen = launch();
    waitFor(screen, () -> screen.exists("Open my library"));
    screen.click("Open my library", 0);
    waitFor(screen, () -> screen.exists("Harbour Lights"));
    screen.click("Harbour Lights", 0);
    screen.click("Morning Tide", 0);
    waitFor(screen, () -> screen.exists("Now playing: Morning Tide"));
    screen.click("Now playing: Morning Tide", 0);
    screen.click("Lyrics", 0);
    // Waiting until the reading state is gone makes sure the lyrics panel has finished loading
    // before Add lyrics is tapped.
    waitFor(screen, () -> screen.exists("Add lyrics") && !screen.exists("Reading…"));
    screen.click("Add lyrics", 0);

    File lrc = File.createTempFile("picked", ".lrc");
    Files.write(lrc.toPath(), "[00:01.00]Read from a file\n[00:04.00]And its second line\n".getBytes(StandardCharsets.UTF_8));
    screen.click("Choose a .lrc or .txt file", 0);
    // The picked file comes back as the result of the file picker that the previous click started.
    screen.answerResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(lrc)));
    waitFor(screen, () -> screen.exists("[00:04.00]And its second line"));

    screen.click("Save", saveButton(screen));
    waitFor(screen, () -> screen.exists("Lyrics saved"));
    waitFor(screen, () -> screen.exists("And its second line") && !screen.exists("[00:04.00]"));
  }

  /** The index among the nodes whose text contains "Save" of the editor's button (its text is exactly "Save"). */
  private static int saveButton(Screen screen) {
    int i = 0;
    for (device.NodeInfo n : screen.nodes()) {
      // Only nodes matching Save are counted, in screen order, and the first whose text is exactly
      // Save wins. For example, a node reading "Save lyrics" ahead of the button takes index 0, so
      // the button is index 1; -1 means no exact match.
      if (!n.matches("Save")) continue;
      if ("Save".equals(n.getText())) return i;
      i++;
    }
    return -1;
  }
}
