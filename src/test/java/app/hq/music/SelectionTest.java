/*
 * Exercises multi-select in one library folder. Each test starts from openFolder, which skips
 * setup, waits for the background scan and opens the Paper Maps folder; a long press on a song
 * then starts selecting. The helpers song and message read the view model directly, so assertions
 * check the library, queue, playlists and message text rather than only the screen. Trashing and
 * restoring go through the media store's confirmation, answered as the user allowing it.
 */
package app.hq.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.library.Song;
import device.MediaStoreProvider;
import device.Screen;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import util.ResultUtils;
import viewmodel.MainViewModel;
import viewmodel.PlaylistView;

/** Multi-select on the library's songs: share, move to the trash and back, play, queue, add to a playlist. */
public class SelectionTest extends AppHarness {
  /**
   * Set by openFolder, which every helper here relies on, so each test calls openFolder first.
   */
  private Screen screen;
  private MainViewModel vm;

  /** The set-up phone's library, opened on the Paper Maps folder (North, East, West). */
  private void openFolder() {
    Application app = RuntimeEnvironment.getApplication();
    app.getSharedPreferences("hq_music", Context.MODE_PRIVATE).edit().putBoolean("first_run_done", true).commit();
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
    screen = launch();
    // The view model is taken from the running activity so tests can inspect library and player
    // state.
    vm = controller.get().viewModelLazy.getValue();
    // The scan runs on background threads: wait until the library holds the songs and lists the folder.
    waitFor(() -> song("West") != null);
    screen.click("Open my library");
    waitFor(() -> screen.exists("Music/The Quiet Rooms/Paper Maps"));
    screen.click("Music/The Quiet Rooms/Paper Maps");
    waitFor(() -> screen.exists("North"));
  }

  private void waitFor(BooleanSupplier done) {
    waitFor(screen, done);
  }

  /**
   * Scans the current song list and returns the first title match, or null once the song is gone,
   * which is how a trashed song is detected.
   */
  private Song song(String title) {
    for (Object s : vm.getLibrary().getSongsView().getValue().getSongs()) {
      if (((Song) s).title.equals(title)) return (Song) s;
    }
    return null;
  }

  /**
   * The latest message's text, or null while none is set.
   */
  private String message() {
    return vm.getMessages().getValue() == null ? null : vm.getMessages().getValue().text;
  }

  @Test
  public void shareSendsBothSongsThroughTheChooser() {
    openFolder();
    // The long press starts selecting with North, and a plain click then adds East, so the share
    // label counts two.
    screen.longClick("North").click("East").click("Share 2 songs");
    Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
    assertEquals("audio/*", send.getType());
    // The expected streams are in selection order, North then East, built from each song's content
    // URI.
    List<Uri> expected = Arrays.asList(ResultUtils.songUri(song("North").id), ResultUtils.songUri(song("East").id));
    assertEquals(expected, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
    ClipData clip = send.getClipData();
    assertEquals(2, clip.getItemCount());
    assertEquals(expected.get(1), clip.getItemAt(1).getUri());
    // The read grant flag lets the receiving app open those content URIs.
    assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
  }

  @Test
  public void trashedSongLeavesTheLibraryAndUndoBringsItBack() {
    openFolder();
    screen.longClick("West").click("Move 1 song to the trash");
    assertTrue(screen.exists("Android keeps them in its trash for 30 days"));
    screen.click("Move to trash");
    // The phone asks the user; they allow it.
    assertEquals(1, MediaStoreProvider.confirmPending());
    screen.answerResult(Activity.RESULT_OK, null);
    assertEquals("Moved to the trash", message());
    waitFor(() -> song("West") == null && !screen.exists("West"));
    assertFalse(screen.exists("Stop selecting"));
    screen.click("UNDO");
    assertEquals(1, MediaStoreProvider.confirmPending());
    screen.answerResult(Activity.RESULT_OK, null);
    waitFor(() -> song("West") != null && screen.exists("West"));
  }

  @Test
  public void selectAllPlaysThemThenOneJoinsTheQueue() {
    openFolder();
    screen.longClick("North").click("Select all");
    assertTrue(screen.exists("3 selected"));
    // With every song picked the same button picks none (PlayerAction 0), and then all again.
    screen.click("Select none");
    assertTrue(screen.exists("0 selected"));
    screen.click("Select all");
    assertTrue(screen.exists("3 selected"));
    screen.click("Play the selection");
    assertEquals("Playing 3 songs", message());
    List<Long> ids = new ArrayList<>();
    for (String t : new String[] {"North", "East", "West"}) ids.add(song(t).id);
    // The queue is compared with the whole list, so it must hold the folder's three songs in
    // exactly this order.
    waitFor(() -> vm.player.getState().getValue().ids.equals(ids));
    // Playing ended the selection; a new one goes to the end of the queue.
    assertFalse(screen.exists("Stop selecting"));
    screen.longClick("East").click("Add to queue");
    assertEquals("1 song added to the queue", message());
    waitFor(() -> vm.player.getState().getValue().ids.size() == 4);
    // Index 3 is the end of the four-song queue, and ids.get(1) is East's id.
    assertEquals(ids.get(1), vm.player.getState().getValue().ids.get(3));
  }

  @Test
  public void selectionIsAddedToAPlaylist() {
    openFolder();
    // The playlist is created directly on the view model so the picker has a target to show.
    vm.createPlaylist("Road trip", null, new ArrayList<>(), null);
    screen.longClick("North").click("West").click("Add to playlist");
    waitFor(() -> screen.exists("Add 2 songs to"));
    screen.click("Road trip");
    // Polls until Road trip holds exactly two songs; while the playlist is missing, the wait
    // simply goes on.
    waitFor(() -> {
      for (Object p : vm.playlists.getValue()) {
        if (((PlaylistView) p).name.equals("Road trip")) return ((PlaylistView) p).songs.size() == 2;
      }
      return false;
    });
    // The picker sheet has closed once the songs are added.
    assertFalse(screen.exists("Add 2 songs to"));
  }
}
