/*
 * Each test walks from the library to a song's details editor by way of Now playing, picks one
 * source of cover art on the cover sheet, and saves. Saving confirms the media store's write
 * request and waits for "Written to the file". The audio file in storage is then read with
 * jaudiotagger to check the embedded art. Online lookups go to the CoverArtServer that AppHarness
 * starts.
 */
package app.hq.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import device.MediaStoreProvider;
import device.Screen;
import java.io.File;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.images.Artwork;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The cover sheet's other tiles and buttons: online, camera with crop, the album's cover, another song, remove, folder.jpg. */
public class CoverTest extends AppHarness {

  /** From the library: the album, the song, Now playing, "Edit song details". */
  private Screen details(String album, String song) {
    Application app = RuntimeEnvironment.getApplication();
    app.getSharedPreferences("hq_music", Context.MODE_PRIVATE).edit().putBoolean("first_run_done", true).commit();
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
    Screen screen = launch();
    // Home is awaited first because the library entry only appears after launch and the scan.
    waitFor(screen, () -> screen.exists("Recently added"));
    screen.click("Open my library", 0);
    waitFor(screen, () -> screen.exists(album));
    screen.click(album, 0);
    screen.click(song, 0);
    // Playback starts asynchronously, so the Now playing bar is awaited before it is tapped to
    // open the player.
    waitFor(screen, () -> screen.exists("Now playing: " + song));
    screen.click("Now playing: " + song, 0);
    screen.click("Edit song details", 0);
    // The Title field holding the song's title shows that the editor has loaded the song before
    // any field is changed.
    waitFor(screen, () -> song.equals(field(screen, "Title")));
    return screen;
  }

  /** The song's details, then "Change cover". */
  private Screen coverSheet(String album, String song) {
    Screen screen = details(album, song);
    screen.click("Change cover", 0);
    return screen;
  }

  /** "Save 1 change", the media store's write request confirmed, until the file is written. */
  private void save(Screen screen) {
    // "Save 1 change" counts exactly one pending edit. The write request it raises is confirmed in
    // the provider and then answered RESULT_OK, as the system dialog would be.
    screen.click("Save 1 change", 0);
    MediaStoreProvider.confirmPending();
    screen.answerResult(Activity.RESULT_OK, null);
    waitFor(screen, () -> screen.exists("Written to the file"));
  }

  private static String field(Screen screen, String name) {
    // Text fields are matched by content description. null means the field is not there yet, which
    // keeps details() polling.
    for (device.NodeInfo n : screen.nodes()) if (n.isTextField() && name.equals(n.getContentDescription())) return n.getText();
    return null;
  }

  private Artwork art(String path) throws Exception {
    // Returns the file's first embedded artwork, or null when the tag holds none.
    return AudioFileIO.read(new File(storage, path)).getTag().getFirstArtwork();
  }

  @Test
  public void coverFoundOnlineIsWrittenIntoTheFile() throws Exception {
    Screen screen = coverSheet("Paper Maps", "North");
    screen.click("Find online", 0);
    // 500 × 500 is the size shown for the cover served online.
    waitFor(screen, () -> screen.exists("Cover · found online") && screen.exists("500 × 500"));
    save(screen);
    Artwork art = art("Music/The Quiet Rooms/Paper Maps/01 North.flac");
    // More than 1000 bytes shows that real image data was embedded, not an empty picture.
    assertTrue(art != null && art.getBinaryData().length > 1000);
  }

  @Test
  public void releaseScoredUnder80IsNotTaken() {
    Screen screen = details("Paper Maps", "North");
    // Only the album title matches now: the stand-in scores the release 50.
    screen.type("Album artist", "Nobody Known", 0);
    screen.type("Artist", "Nobody Known", 0);
    screen.click("Change cover", 0);
    screen.click("Find online", 0);
    waitFor(screen, () -> screen.exists("No cover found for “Paper Maps · Nobody Known”"));
    assertTrue(screen.exists("Cover · none"));
  }

  @Test
  public void cameraPictureIsCroppedAndWritten() throws Exception {
    Screen screen = coverSheet("Paper Maps", "East");
    // A 640 × 480 photo: a red band 80 px wide on the left, blue elsewhere.
    File photo = File.createTempFile("sleeve", ".jpg");
    java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(640, 480, java.awt.image.BufferedImage.TYPE_INT_RGB);
    java.awt.Graphics2D g = image.createGraphics();
    g.setColor(java.awt.Color.BLUE);
    g.fillRect(0, 0, 640, 480);
    g.setColor(java.awt.Color.RED);
    g.fillRect(0, 0, 80, 480);
    javax.imageio.ImageIO.write(image, "jpg", photo);
    screen.click("Camera", 0);
    // The camera app writes the photo to the URI it was handed.
    screen.answerResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    // The loaded picture is cut to its centre square at once (all blue); the crop screen frames it again.
    waitFor(screen, () -> screen.exists("Cover · new photo") && screen.exists("480 × 480"));
    // Worked numbers: the centre square of 640 × 480 spans x 80 to 560, so the red band at x 0 to
    // 80 is cut off until the crop screen moves the frame.
    screen.click("Change cover", 0);
    screen.click("Crop to square", 0);
    waitFor(screen, () -> screen.exists("Use this"));
    // Dragged right as far as it goes, the square shows the photo's left edge.
    screen.dragSurface("Canvas", 600f, 0f);
    screen.click("Use this", 0);
    waitFor(screen, () -> !screen.exists("Use this"));
    save(screen);
    Artwork art = art("Music/The Quiet Rooms/Paper Maps/02 East.flac");
    java.awt.image.BufferedImage written = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(art.getBinaryData()));
    assertEquals(written.getWidth(), written.getHeight());
    // The pixel is sampled 4 px in at mid-height. JPEG is lossy, so the check uses colour
    // thresholds instead of an exact red.
    java.awt.Color left = new java.awt.Color(written.getRGB(4, written.getHeight() / 2));
    assertTrue("left edge " + left, left.getRed() > 180 && left.getBlue() < 80);
  }

  @Test
  public void albumsCoverIsTakenFromASibling() throws Exception {
    Screen screen = coverSheet("Harbour Lights", "Lantern");
    // The label uses a typographic apostrophe and must match it exactly.
    screen.click("Album’s cover", 0);
    waitFor(screen, () -> screen.exists("Cover · album’s cover"));
    save(screen);
    assertTrue(art("Music/Ada Lane/Harbour Lights/03 Lantern.mp3") != null);
  }

  @Test
  public void anotherSongsCoverIsCopied() throws Exception {
    Screen screen = coverSheet("Paper Maps", "West");
    screen.click("Another song", 0);
    screen.click("Harbour Lights", 0);
    waitFor(screen, () -> screen.exists("Cover · from another song"));
    save(screen);
    assertTrue(art("Music/The Quiet Rooms/Paper Maps/03 West.m4a") != null);
  }

  @Test
  public void removeCoverRemovesTheEmbeddedArt() throws Exception {
    // The art is asserted present before the edit, so the null afterwards proves that saving
    // removed it.
    assertTrue(art("Music/Ada Lane/Harbour Lights/01 Morning Tide.mp3") != null);
    Screen screen = coverSheet("Harbour Lights", "Morning Tide");
    screen.click("Remove cover", 0);
    // The removal is only staged until the change count appears, so it is awaited before saving.
    waitFor(screen, () -> screen.exists("Save 1 change"));
    save(screen);
    assertNull(art("Music/Ada Lane/Harbour Lights/01 Morning Tide.mp3"));
  }

  @Test
  public void folderJpgIsWrittenNextToTheSong() throws Exception {
    Screen screen = coverSheet("Paper Maps", "North");
    // The folder.jpg option is switched on before the cover is found, so the save raises a second
    // request, for where to write the file.
    screen.click("Also save as folder.jpg", 0);
    screen.click("Find online", 0);
    waitFor(screen, () -> screen.exists("Cover · found online"));
    save(screen);
    // Android asks where: the user picks the album's folder.
    File folderJpg = new File(storage, "Music/The Quiet Rooms/Paper Maps/folder.jpg");
    screen.answerResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(folderJpg)));
    waitFor(screen, () -> screen.exists("folder.jpg saved"));
    java.awt.image.BufferedImage written = javax.imageio.ImageIO.read(folderJpg);
    // The width of 500 matches the online cover, showing the found picture was written full size.
    assertEquals(500, written.getWidth());
  }
}
