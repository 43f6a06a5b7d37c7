/*
 * Covers Now playing and the song details editor on the Lantern track; nowPlaying skips setup,
 * starts the song from its album and opens Now playing. Edits are saved through the media store's
 * write confirmation, answered as allowed. The tests then read the MP3 back with jaudiotagger to
 * check the tags and artwork actually written, or check the album header's genre summary and the
 * transport buttons' labels.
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

/** Now playing (transport, shuffle, repeat and liking, on screen) and the song details with writing the tags and a picked cover to the file. */
public class SongDetailsTest extends AppHarness {

  private Screen nowPlaying() {
    Application app = RuntimeEnvironment.getApplication();
    app.getSharedPreferences("hq_music", Context.MODE_PRIVATE).edit().putBoolean("first_run_done", true).commit();
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
    Screen screen = launch();
    waitFor(screen, () -> screen.exists("Harbour Lights"));
    screen.click("Open my library", 0);
    screen.click("Harbour Lights", 0);
    screen.click("Lantern", 0);
    waitFor(screen, () -> screen.exists("Now playing: Lantern"));
    screen.click("Now playing: Lantern", 0);
    return screen;
  }

  private static String field(Screen screen, String name) {
    // Finds the text field by its content description rather than its visible text, and fails the
    // test if none matches.
    for (device.NodeInfo n : screen.nodes()) if (n.isTextField() && name.equals(n.getContentDescription())) return n.getText();
    throw new AssertionError("no field " + name);
  }

  @Test
  public void editDetailsAndWriteTheFile() throws Exception {
    Screen screen = nowPlaying();
    screen.click("Edit song details", 0);
    waitFor(screen, () -> "Lantern".equals(field(screen, "Title")));
    // With two fields changed, the save button's label counts 2 changes.
    screen.type("Title", "Lantern (live)", 0);
    screen.type("Year", "2021", 0);
    assertTrue(screen.exists("Save 2 changes"));
    screen.click("Save 2 changes", 0);
    // The media store asks the user for the write; the phone confirms it.
    device.MediaStoreProvider.confirmPending();
    screen.answerResult(android.app.Activity.RESULT_OK, null);
    waitFor(screen, () -> screen.exists("Written to the file"));
    java.io.File file = new java.io.File(storage, "Music/Ada Lane/Harbour Lights/03 Lantern.mp3");
    org.jaudiotagger.tag.Tag tag = org.jaudiotagger.audio.AudioFileIO.read(file).getTag();
    assertEquals("Lantern (live)", tag.getFirst(org.jaudiotagger.tag.FieldKey.TITLE));
    assertEquals("2021", tag.getFirst(org.jaudiotagger.tag.FieldKey.YEAR));
    // The artist, which was not edited, must come through the write unchanged.
    assertEquals("Ada Lane", tag.getFirst(org.jaudiotagger.tag.FieldKey.ARTIST));
    waitFor(screen, () -> screen.exists("Now playing: Lantern (live)"));
  }

  @Test
  public void albumHeaderShowsTheSharedGenre() {
    Screen screen = nowPlaying();
    screen.back();
    // Before the edit the header shows the album's single genre, Folk; after one song is set to
    // Pop it shows Mixed.
    waitFor(screen, () -> screen.exists("· Folk"));
    screen.click("Now playing: Lantern", 0).click("Edit song details", 0);
    waitFor(screen, () -> "Lantern".equals(field(screen, "Title")));
    screen.click("Pop", 0).click("Save 1 change", 0);
    device.MediaStoreProvider.confirmPending();
    screen.answerResult(android.app.Activity.RESULT_OK, null);
    waitFor(screen, () -> screen.exists("Written to the file"));
    // Two backs leave the editor and Now playing to reach the album header again.
    screen.back();
    screen.back();
    waitFor(screen, () -> screen.exists("· Mixed"));
  }

  @Test
  public void nowPlayingControls() {
    Screen screen = nowPlaying();
    screen.click("Pause", 0);
    waitFor(screen, () -> screen.exists("Play"));
    screen.click("Previous", 0);
    // Previous from Lantern goes to Salt Wind, the song before it in the queue, and Next comes
    // back.
    waitFor(screen, () -> screen.exists("Now playing: Salt Wind"));
    screen.click("Next", 0);
    waitFor(screen, () -> screen.exists("Now playing: Lantern"));
    screen.click("Repeat off", 0);
    waitFor(screen, () -> screen.exists("Repeat all"));
    screen.click("Like", 0);
    waitFor(screen, () -> screen.find("Like", 0).getSelected() == Boolean.TRUE);
  }

  @Test
  public void coverFromAFile() throws Exception {
    Screen screen = nowPlaying();
    screen.click("Edit song details", 0);
    waitFor(screen, () -> "Lantern".equals(field(screen, "Title")));
    screen.click("Change cover", 0);
    screen.click("A file", 0);
    // The picture is a local JPEG file; once it is read, the cover sheet reports its source and
    // its size, 500 × 500.
    java.io.File picture = new java.io.File("stubs/net/coverart/6f1d3c2e-8a41-4d2b-9c51-2e7a9b0c4d10.jpg").getAbsoluteFile();
    screen.answerResult(android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(picture)));
    waitFor(screen, () -> screen.exists("Cover · from a file") && screen.exists("500 × 500"));
    screen.click("Save 1 change", 0);
    device.MediaStoreProvider.confirmPending();
    screen.answerResult(android.app.Activity.RESULT_OK, null);
    waitFor(screen, () -> screen.exists("Written to the file"));
    java.io.File file = new java.io.File(storage, "Music/Ada Lane/Harbour Lights/03 Lantern.mp3");
    org.jaudiotagger.tag.images.Artwork art = org.jaudiotagger.audio.AudioFileIO.read(file).getTag().getFirstArtwork();
    // More than 1000 bytes of artwork shows that a real image was embedded rather than an empty
    // tag.
    assertTrue(art != null && art.getBinaryData().length > 1000);
  }
}
