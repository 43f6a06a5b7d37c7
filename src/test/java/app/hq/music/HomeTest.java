package app.hq.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import app.hq.sound.PlayerUiState;
import device.Screen;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import viewmodel.MainViewModel;

/** Home's sections (the resume card, most played this month) and the library's alphabet rail, from the start. */
public class HomeTest extends AppHarness {
  private Screen screen;

  private Screen open() {
    Application app = RuntimeEnvironment.getApplication();
    app.getSharedPreferences("hq_music", Context.MODE_PRIVATE).edit().putBoolean("first_run_done", true).commit();
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
    screen = launch();
    waitFor(screen, () -> screen.exists("Recently added") && screen.exists("Paper Maps"));
    return screen;
  }

  private MainViewModel vm() {
    return controller.get().viewModelLazy.getValue();
  }

  private PlayerUiState state() {
    return vm().player.getState().getValue();
  }

  @Test
  public void resumeCardAfterARestart() {
    open();
    screen.click("Paper Maps", 0);
    screen.click("East", 0);
    waitFor(screen, () -> state().isPlaying());
    screen.advance(3000);
    // The app is closed and the player's queue is gone: only the saved queue is left.
    vm().player.whenConnected(c -> { c.pause(); c.clearMediaItems(); return kotlin.Unit.INSTANCE; });
    waitFor(screen, () -> state().ids.isEmpty());
    controller.recreate();
    screen = Screen.of(controller.get()).idle();
    waitFor(screen, () -> screen.exists("Pick up where you left off"));
    assertTrue(screen.exists("Resume East"));
    screen.click("Resume East", 0);
    waitFor(screen, () -> state().isPlaying());
    assertEquals(3, state().ids.size());
    assertEquals("East", vm().getLibrary().getSongsView().getValue().getSongById(state().getCurrentId()).title);
  }

  @Test
  public void alphabetRailJumps() {
    open();
    screen.click("Open my library", 0).click("Artists", 0);
    assertEquals(null, screen.find("Alphabet", 0).getStateDescription());
    // A drag down the rail's letters (A J M T) ends on T: the rail marks it and the list jumps to its first artist.
    screen.drag("Alphabet", 0, 200, 5, 0);
    assertEquals("T", screen.find("Alphabet", 0).getStateDescription());
  }

  @Test
  public void mostPlayedThisMonth() {
    open();
    assertTrue(!screen.exists("Most played"));
    screen.click("Paper Maps", 0);
    screen.click("West", 0);
    waitFor(screen, () -> state().isPlaying());
    // Past half the song the service counts a play; Home lists the month's most played songs.
    waitFor(screen, () -> { screen.advance(1000); return !vm().getEvents().getValue().isEmpty(); });
    screen.back();
    waitFor(screen, () -> screen.exists("Most played · this month"));
    assertTrue(screen.exists("West") && screen.exists("1×"));
    screen.click("1×", 0);
    waitFor(screen, () -> state().ids.size() == 1);
  }

  @Test
  public void artistSongPlaysTheArtist() {
    open();
    screen.click("Paper Maps", 0);
    screen.click("The Quiet Rooms", 0);
    assertTrue(screen.exists("Not played yet") && screen.exists("Summer Mix"));
    screen.click("North", 0);
    waitFor(screen, () -> state().isPlaying());
    // All four of the artist's songs are queued, from the tapped one.
    assertEquals(4, state().ids.size());
    assertEquals("North", vm().getLibrary().getSongsView().getValue().getSongById(state().getCurrentId()).title);
  }

  @Test
  public void upOneFolder() {
    open();
    screen.click("Open my library", 0);
    screen.click("Music/The Quiet Rooms/Paper Maps", 0);
    assertTrue(screen.texts().contains("Paper Maps") && screen.exists("North"));
    // "Up one level" and back each go one folder up, to the library at the top.
    screen.click("Up one level", 0);
    assertTrue(screen.texts().contains("The Quiet Rooms") && !screen.texts().contains("Paper Maps")
        && screen.exists("Music/The Quiet Rooms/Paper Maps") && !screen.exists("North"));
    screen.back();
    assertTrue(screen.texts().contains("Music") && screen.exists("Up one level"));
    screen.back();
    assertTrue(screen.exists("Library") && screen.exists("Artists"));
  }

  @Test
  public void searchArtistResultOpensTheArtist() {
    open();
    screen.click("Search", 0);
    screen.type("Search", "quiet", 0);
    screen.click("2 albums", 0);
    assertTrue(screen.exists("The Quiet Rooms, 4 songs · 2 albums"));
    assertTrue(vm().getRecents().getValue().contains("quiet"));
  }

  @Test
  public void searchTopHitPlays() {
    open();
    screen.click("Search", 0);
    screen.type("Search", "paper maps", 0);
    // The top hit is the album: its Play queues the album's three songs and records the search.
    screen.click("Play", 0);
    waitFor(screen, () -> state().ids.size() == 3);
    assertTrue(vm().getRecents().getValue().contains("paper maps"));
    // A shorter search that begins the same way joins the recent ones; the longer one stays.
    screen.type("Search", "paper", 0);
    screen.click("Play", 0);
    assertEquals(java.util.Arrays.asList("paper", "paper maps"), vm().getRecents().getValue());
  }

  @Test
  public void homeListsThePlaylists() {
    open();
    vm().createPlaylist("Evening", null, new java.util.ArrayList<>(), null);
    waitFor(screen, () -> screen.exists("Evening"));
    screen.click("Evening", 0);
    assertTrue(vm().backStack.get(vm().backStack.size() - 1) instanceof viewmodel.Playlist);
  }
}
