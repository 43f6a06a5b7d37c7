/*
 * Drives the app's lyrics view through its screen. lyricsOf walks from Home into an album, starts
 * a song and opens its lyrics, and each test then polls the screen text until the expected state
 * shows. The tests cover timed lines that follow the play position, a lookup online, and timed
 * lines typed in and saved.
 */
package app.hq.music;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import device.Screen;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Lyrics from Now playing: the sidecar file, found online, typed and saved. */
public class LyricsTest extends AppHarness {

  /**
   * Marks first run done and grants the audio permission before launch, so Home can list the
   * library. Waiting for "Harbour Lights" lets the album and song clicks that follow find their
   * rows.
   */
  private Screen lyricsOf(String album, String title) {
    Application app = RuntimeEnvironment.getApplication();
    app.getSharedPreferences("hq_music", Context.MODE_PRIVATE).edit().putBoolean("first_run_done", true).commit();
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
    Screen screen = launch();
    waitFor(screen, () -> screen.exists("Harbour Lights"));
    screen.click("Open my library", 0);
    screen.click(album, 0);
    screen.click(title, 0);
    waitFor(screen, () -> screen.exists("Now playing: " + title));
    screen.click("Now playing: " + title, 0);
    screen.click("Lyrics", 0);
    return screen;
  }

  @Test
  public void sidecarLyricsFollowThePosition() {
    Screen screen = lyricsOf("Paper Maps", "North");
    waitFor(screen, () -> screen.exists("North of the river the maps run thin"));
    screen.advance(8000);
    // After 8 s of playback the second timed line is the selected one, and the first line is no
    // longer selected.
    waitFor(screen, () -> screen.find("Paper and pencil and where we have been", 0).getSelected() == Boolean.TRUE);
    assertTrue(screen.find("North of the river the maps run thin", 0).getSelected() == Boolean.FALSE);
    // One tap on the timing control moves the lyrics offset to +0.5 s, as its label then shows.
    screen.click("Lyrics timing", 0);
    waitFor(screen, () -> screen.exists("Lyrics timing +0.5s"));
  }

  @Test
  public void findOnline() {
    Screen screen = lyricsOf("Harbour Lights", "Lantern");
    waitFor(screen, () -> screen.exists("Find lyrics") && !screen.exists("Reading…"));
    screen.click("Find lyrics", 0);
    waitFor(screen, () -> screen.exists("Found, and timed to the song"));
  }

  @Test
  public void typeAndSave() {
    Screen screen = lyricsOf("Harbour Lights", "Morning Tide");
    waitFor(screen, () -> screen.exists("Add lyrics") && !screen.exists("Reading…"));
    screen.click("Add lyrics", 0);
    screen.type("Paste or type the words", "[00:01.00]Typed line one\n[00:05.00]Typed line two", 0);
    // More than one node can match "Save", so exactly finds the index of the node whose text is
    // just "Save".
    screen.click("Save", exactly(screen, "Save"));
    waitFor(screen, () -> screen.exists("Lyrics saved"));
    waitFor(screen, () -> screen.exists("Typed line two"));
  }

  /** The index among the nodes matching [text] of the one whose text is exactly [text], or -1. */
  private static int exactly(Screen screen, String text) {
    // i counts only the matching nodes that came before, so it is the index click takes. For
    // example, matches "Save lyrics" then "Save" give 1, and no exact match gives -1.
    int i = 0;
    for (device.NodeInfo n : screen.nodes()) {
      if (!n.matches(text)) continue;
      if (text.equals(n.getText())) return i;
      i++;
    }
    return -1;
  }
}
