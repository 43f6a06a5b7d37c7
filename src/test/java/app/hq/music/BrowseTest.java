/*
 * Each test launches the app on a phone that has already finished its first run and been granted
 * audio access, waits for the background scan, and then drives the screen by taps, long presses,
 * typing and back. Assertions check the visible text, and also the MainViewModel that the launched
 * activity holds: the player's queue, whether the sheet is open, and the events. The music folder
 * and the lyrics and cover servers come from AppHarness, so a test that changes files in storage
 * must do so before open().
 */
package app.hq.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import device.Screen;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import viewmodel.MainViewModel;

/** Browsing, search and the message banner on a set-up phone with the music folder. */
public class BrowseTest extends AppHarness {

  private Screen open() {
    Application app = RuntimeEnvironment.getApplication();
    // commit() writes synchronously, so the flag is stored before launch() creates the activity
    // that reads the preferences.
    app.getSharedPreferences("hq_music", Context.MODE_PRIVATE).edit().putBoolean("first_run_done", true).commit();
    // The grant goes through Robolectric's shadow application before the activity exists, so no
    // permission answer is needed during the test.
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
    Screen screen = launch();
    // The scan runs on background threads: wait until the home screen lists the albums.
    for (int i = 0; i < 100 && !screen.exists("Harbour Lights"); i++) {
      try {
        Thread.sleep(50);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
      screen.idle();
    }
    // The screen is returned even if "Harbour Lights" never appeared within about 100 × 50 ms = 5
    // s; in that case the test's own assertions are the ones that fail.
    return screen;
  }

  @Test
  public void browse() {
    Screen screen = open();
    screen.click("Open my library", 0);
    assertTrue(screen.exists("Music/Ada Lane/Harbour Lights") && screen.exists("Artists"));
    screen.click("Paper Maps", 0);
    // LibraryListBuilder's album: the header (the count, "songs ·", the length), the tracks, the folder under them.
    assertTrue(screen.exists("songs ·") && screen.exists("North") && screen.exists("West") && screen.exists("The Quiet Rooms/Paper Maps"));
    // Play (ActionRunner 0): the album plays, and Now playing opens over it until back.
    MainViewModel vm = controller.get().viewModelLazy.getValue();
    // Playback and the Now playing sheet appear asynchronously, so both are polled rather than
    // asserted straight after the tap.
    screen.click("Play", 0);
    waitFor(screen, () -> vm.player.getState().getValue().isPlaying() && vm.getSheetOpen().getValue());
    screen.back();
    screen.click("The Quiet Rooms", 0);
    // Each back below pops exactly one screen: artist to album, album to library, library to home.
    // The assertion after each step shows which screen is on top.
    assertTrue(screen.exists("4 songs · 2 albums"));
    screen.back();
    assertTrue(screen.exists("North") && !screen.exists("4 songs · 2 albums"));
    screen.back();
    assertTrue(screen.exists("Library"));
    screen.back();
    assertTrue(screen.exists("Recently added"));
  }

  @Test
  public void allSongsPlaysThemAll() {
    Screen screen = open();
    MainViewModel vm = controller.get().viewModelLazy.getValue();
    screen.click("Open my library", 0).click("Songs", 0).click("West", 0);
    // The size of the sorted song list is read before the queue fills. Waiting for an equal queue
    // size shows that one tap in Songs queues every song.
    int all = vm.getLibrary().getSongsView().getValue().sortedSongs.size();
    waitFor(screen, () -> vm.player.getState().getValue().ids.size() == all);
    // The current queue item is looked up by id, and its title must be the tapped song, not the
    // first song of the list.
    assertEquals("West", vm.getLibrary().getSongsView().getValue().getSongById(vm.player.getState().getValue().getCurrentId()).title);
  }

  @Test
  public void folderShowsItsSubfoldersAndSongs() throws java.io.IOException {
    // The files are moved before open(), so the scan sees the new layout. Download ends up with
    // one loose song and a subfolder moved from Harbour Lights, whose Lantern must show only
    // inside that subfolder.
    java.nio.file.Path download = java.nio.file.Files.createDirectories(storage.toPath().resolve("Download"));
    java.nio.file.Files.move(storage.toPath().resolve("Music/Compilations/Summer Mix/02 Seaside.mp3"), download.resolve("Seaside.mp3"));
    java.nio.file.Files.move(storage.toPath().resolve("Music/Ada Lane/Harbour Lights"), download.resolve("Night Drive"));
    Screen screen = open();
    screen.click("Open my library", 0).click("Download", 0);
    assertTrue(screen.exists("Download/Night Drive") && screen.exists("Seaside") && !screen.exists("Lantern"));
    screen.click("Download/Night Drive", 0);
    assertTrue(screen.exists("Lantern") && !screen.exists("Seaside"));
  }

  @Test
  public void backClosesTheSongSheetThenNowPlaying() {
    Screen screen = open();
    MainViewModel vm = controller.get().viewModelLazy.getValue();
    // A long press on a track opens its song sheet, which is recognised by its "Edit details and
    // cover" entry.
    screen.click("Open my library", 0).click("Paper Maps", 0).longClick("North", 0);
    assertTrue(screen.exists("Edit details and cover"));
    screen.back();
    assertTrue(!screen.exists("Edit details and cover") && screen.exists("songs ·"));
    // Now playing over a folder's folder: back closes it and the folder stays.
    screen.back();
    screen.click("Music/The Quiet Rooms/Paper Maps", 0).click("North", 0);
    waitFor(screen, () -> screen.exists("Now playing: North"));
    screen.click("Now playing: North", 0);
    screen.back();
    // The open state of the sheet is read from the view model. The folder title and "Up one level"
    // show that the folder view stayed under it.
    assertTrue(!vm.getSheetOpen().getValue() && screen.texts().contains("Paper Maps") && screen.exists("Up one level"));
  }

  @Test
  public void search() {
    Screen screen = open();
    screen.click("Search", 0);
    screen.type("Search", "east", 0);
    assertTrue(screen.exists("East") && !screen.exists("North"));
    screen.type("Search", "paper maps", 0);
    assertTrue(screen.exists("Top result") && screen.exists("North") && screen.exists("3 files"));
    screen.type("Search", "nothing like this", 0);
    assertTrue(screen.exists("No results for “nothing like this”"));
    screen.back();
    assertTrue(screen.exists("Recently added"));
  }

  @Test
  public void voiceSearch() {
    Screen screen = open();
    screen.click("Voice search", 0);
    // Robolectric's shadow records the activity that was started for a result, so the test can
    // check the speech intent and then answer it.
    android.content.Intent asked = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
    assertEquals(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
    java.util.ArrayList<String> heard = new java.util.ArrayList<>(java.util.Arrays.asList("paper maps", "paper mops"));
    // The recognizer's answer is sent back with two candidates. The screen then shows the same
    // results as typing "paper maps".
    screen.answerResult(android.app.Activity.RESULT_OK, new android.content.Intent().putStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS, heard));
    assertTrue(screen.exists("Top result") && screen.exists("North"));
  }

  @Test
  public void message() {
    Screen screen = open();
    MainViewModel vm = controller.get().viewModelLazy.getValue();
    // A one-element array lets the lambda set the flag. Kotlin's () -> Unit needs Unit.INSTANCE
    // returned from Java.
    boolean[] undone = {false};
    vm.showMessage("Removed 1 song", "Undo", () -> { undone[0] = true; return kotlin.Unit.INSTANCE; });
    // idle() lets the composition run so the banner is drawn before it is asserted.
    screen.idle();
    assertTrue(screen.exists("Removed 1 song"));
    // The action is given as "Undo" but is found as "UNDO", the label as the banner draws it.
    screen.click("UNDO", 0);
    assertTrue(undone[0]);
    assertFalse(screen.exists("Removed 1 song"));
  }
}
