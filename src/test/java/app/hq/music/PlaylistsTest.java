/*
 * Drives playlists and settings through their composables. open() launches the app over the
 * library, and playlistScreen and settingsScreen compose one screen in its own Composition so its
 * text can be clicked and read. Playlists are made through the view model and checked through
 * vm.playlists and the DAO. File results are given by answering the activity's pending result with
 * a file URI. The tests fill, rename and delete a plain playlist, edit a smart playlist's rules,
 * export .m3u, save and restore a backup, and change the minimum length.
 */
package app.hq.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import androidx.compose.runtime.Composition;
import app.album.AlbumUiKt;
import app.hq.music.data.MusicDao;
import app.library.MusicLibrary;
import app.library.Song;
import app.music.MusicUtils;
import device.Screen;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import viewmodel.MainViewModel;
import viewmodel.Playlist;
import viewmodel.PlaylistView;

/** Playlists (plain, smart rules, .m3u export) and settings (backup, a setting) through their screens. */
public class PlaylistsTest extends AppHarness {
  private MainViewModel vm;
  private MusicDao dao;

  /**
   * Marks first run done, grants the audio permission and launches. It keeps vm and dao for the
   * tests and waits until the library lists songs.
   */
  private Screen open() {
    HqMusicApp app = (HqMusicApp) RuntimeEnvironment.getApplication();
    app.getSharedPreferences("hq_music", 0).edit().putBoolean("first_run_done", true).commit();
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
    Screen root = launch();
    vm = controller.get().viewModelLazy.getValue();
    dao = app.getDb().dao();
    waitFor(() -> !songs().isEmpty());
    return root;
  }

  @SuppressWarnings("unchecked")
  private List<Song> songs() {
    return (List<Song>) ((MusicLibrary) vm.getLibrary().getSongsView().getValue()).songs;
  }

  /**
   * Composes PlaylistScreen alone in a new Composition on the activity and recomposes it once;
   * "Back" showing means the screen has drawn.
   */
  private Screen playlistScreen(long id) {
    Composition c = new Composition(controller.get(), composer -> {
      AlbumUiKt.PlaylistScreen(vm, new Playlist(id, false), composer, 0);
      return Unit.INSTANCE;
    });
    c.recompose();
    Screen screen = Screen.of(c);
    waitFor(() -> screen.exists("Back"));
    return screen;
  }

  private Screen settingsScreen() {
    Composition c = new Composition(controller.get(), composer -> {
      MusicUtils.SettingsScreen(vm, composer, 0);
      return Unit.INSTANCE;
    });
    c.recompose();
    return Screen.of(c).idle();
  }

  /**
   * Polls up to 250 times with a settle and a 20 ms sleep each, about 5 s in all. It then settles
   * once more and fails with "timed out" if the condition still is false.
   */
  private static void waitFor(BooleanSupplier done) {
    for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
      Screen.settle();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    Screen.settle();
    assertTrue("timed out", done.getAsBoolean());
  }

  private PlaylistView playlist(String name) {
    for (Object p : vm.playlists.getValue()) {
      if (((PlaylistView) p).name.equals(name)) return (PlaylistView) p;
    }
    return null;
  }

  /**
   * Returns the id once the view model lists a playlist by that name; with duplicate names it
   * would return the first.
   */
  private long create(String name, List<String> rule, List<Song> songs) {
    vm.createPlaylist(name, rule, songs, null);
    waitFor(() -> playlist(name) != null);
    return playlist(name).id;
  }

  /**
   * Reads the rule of the first saved playlist, which is the test's own, since each test that
   * calls this makes only one.
   */
  private String rule() {
    try {
      List<app.library.Playlist> saved = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.allPlaylists(c));
      return saved.get(0).rule;
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
  }

  private String message() {
    return vm.getMessages().getValue() == null ? null : vm.getMessages().getValue().text;
  }

  /**
   * Answers the activity's pending result with OK and the given file, as the file picker's answer
   * would.
   */
  private void answer(Uri uri) {
    Screen.of(controller.get()).answerResult(Activity.RESULT_OK, new Intent().setData(uri));
  }

  /** Renamed while editing, filled from the search that adds to it (a song tapped twice is added once), then deleted. */
  @Test
  public void plainPlaylistIsFilledRenamedAndDeleted() {
    Screen root = open();
    long id = create("Road trip", null, Collections.emptyList());
    vm.navigate(new Playlist(id, false));
    waitFor(() -> root.exists("Edit"));
    root.click("Edit").type("Playlist name", "Night drive");
    waitFor(() -> playlist("Night drive") != null);
    root.click("+ Add songs");
    String title = songs().get(0).title;
    // The song's row (the field holds the same text).
    root.type("Add songs", title).click(title, 1);
    waitFor(() -> playlist("Night drive").songs.size() == 1 && "Added to Night drive".equals(message()));
    // A second tap on the same row leaves the count at 1, which is checked after going back.
    root.click(title, 1);
    root.back();
    waitFor(() -> root.exists("Edit"));
    assertEquals(1, playlist("Night drive").songs.size());
    root.click("Edit").click("Delete playlist (songs stay on the phone)").click("Delete");
    waitFor(() -> vm.playlists.getValue().isEmpty());
    assertEquals("Playlist deleted", message());
  }

  @Test
  public void smartPlaylistFollowsItsRules() throws Exception {
    open();
    Song song = songs().get(0);
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.setLiked(song.id, true, System.currentTimeMillis(), c));
    long id = create("Loved", List.of("liked"), Collections.emptyList());
    Screen screen = playlistScreen(id);
    waitFor(() -> screen.exists(song.title));
    // While editing, the rule chips save as they change: "+ Rule" opens the rules to add, a chip's tap steps its value, × drops it.
    screen.click("Edit").click("+ Rule").click("Played more than\u2026");
    waitFor(() -> screen.exists("times"));
    screen.click("Played more than");
    // One tap on the chip steps its value to 10. The rules are saved joined by ";", as
    // "liked;plays>10", and the liked song with no plays leaves the list.
    waitFor(() -> !screen.exists(song.title) && "liked;plays>10".equals(rule()));
    List<app.library.Playlist> saved = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.allPlaylists(c));
    assertEquals("liked;plays>10", saved.get(0).rule);
    // The first "Remove rule" drops "liked", leaving "plays>10". Removing the last rule is refused
    // with a message.
    screen.click("Remove rule");
    waitFor(() -> "plays>10".equals(rule()));
    screen.click("Remove rule");
    assertEquals("A smart playlist needs one rule", message());
  }

  @Test
  public void playlistIsExportedAsM3u() throws Exception {
    open();
    List<Song> two = songs().subList(0, 2);
    long id = create("Rock/Pop: 90s", null, two);
    Screen screen = playlistScreen(id);
    screen.click("Edit").click("Export as .m3u");
    List<Intent> pending = Screen.of(controller.get()).pendingResults();
    // The suggested file name swaps "/" and ":" for "_" and keeps the space, so "Rock/Pop: 90s"
    // gives "Rock_Pop_ 90s.m3u".
    assertEquals("Rock_Pop_ 90s.m3u", pending.get(0).getStringExtra(Intent.EXTRA_TITLE));
    File out = new File(storage, "export.m3u");
    answer(Uri.fromFile(out));
    waitFor(() -> "Saved Rock_Pop_ 90s.m3u".equals(message()));
    String text = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
    assertTrue(text, text.startsWith("#EXTM3U"));
    assertTrue(text, text.contains(two.get(0).fileName) && text.contains(two.get(1).fileName));
  }

  @Test
  public void backupIsSavedAndRestored() throws Exception {
    open();
    long id = create("Keep me", null, songs().subList(0, 1));
    Screen screen = settingsScreen();
    File file = new File(storage, "backup.json");
    screen.click("Save a backup");
    answer(Uri.fromFile(file));
    waitFor(() -> "Backup saved. Keep the file somewhere safe".equals(message()));
    assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("Keep me"));
    // Deletes the playlist through the DAO, outside the screen, so the restore must bring it back
    // with its one song.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.deletePlaylist(id, c));
    waitFor(() -> playlist("Keep me") == null);
    screen.click("Restore a backup");
    answer(Uri.fromFile(file));
    waitFor(() -> playlist("Keep me") != null);
    assertEquals(1, playlist("Keep me").songs.size());
    assertTrue(message(), message().startsWith("Restored 1 playlists"));
  }

  @Test
  public void minimumLengthIsKeptAndRegroupsTheLibrary() {
    open();
    int before = songs().size();
    Screen screen = settingsScreen();
    assertTrue(screen.exists("30 s"));
    // Three steps of 10 s from 30 s reach 0 s, which is stored as min_seconds 0.
    screen.click("\u221210 s").click("\u221210 s").click("\u221210 s");
    waitFor(() -> screen.exists("0 s"));
    SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("hq_music", 0);
    assertEquals(0, prefs.getInt("min_seconds", -1));
    // With no minimum, songs shorter than the old 30 s limit join the library, so its count grows.
    waitFor(() -> songs().size() > before);
    screen.click("Keep listening history");
    // One tap turns keep_history off, and the preference is read back as false.
    assertFalse(prefs.getBoolean("keep_history", true));
  }
}
