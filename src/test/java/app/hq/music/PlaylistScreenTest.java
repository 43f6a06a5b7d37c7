package app.hq.music;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import app.hq.music.data.MusicDao;
import app.hq.sound.PlayerUiState;
import app.library.MusicLibrary;
import app.library.Song;
import device.Screen;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import viewmodel.MainViewModel;
import viewmodel.Playlist;
import viewmodel.PlaylistView;

/**
 * Playlists from the start, through the playlist screen of the running app (make, add, reorder, remove, play;
 * a smart playlist made from the rule chips that fills from plays; export as .m3u from the playlist's menu).
 * The built-in Liked list is opened through the view model's route (nothing on Home links it yet); the others from Home's Playlists row.
 */
public class PlaylistScreenTest extends AppHarness {
  private MainViewModel vm;
  private MusicDao dao;
  private Screen screen;

  private void start() {
    HqMusicApp app = (HqMusicApp) RuntimeEnvironment.getApplication();
    app.getSharedPreferences("hq_music", 0).edit().putBoolean("first_run_done", true).commit();
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
    screen = launch();
    vm = controller.get().viewModelLazy.getValue();
    dao = app.getDb().dao();
    waitFor(screen, () -> !songs().isEmpty());
  }

  @SuppressWarnings("unchecked")
  private List<Song> songs() {
    return (List<Song>) ((MusicLibrary) vm.getLibrary().getSongsView().getValue()).songs;
  }

  private PlaylistView playlist(String name) {
    for (Object p : vm.playlists.getValue()) {
      if (((PlaylistView) p).name.equals(name)) return (PlaylistView) p;
    }
    return null;
  }

  private List<String> titles(String name) {
    List<String> titles = new ArrayList<>();
    for (Object s : playlist(name).songs) titles.add(((Song) s).title);
    return titles;
  }

  private void open(long id) {
    vm.navigate(new Playlist(id, false));
    screen.idle();
  }

  private void dao(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) {
    try {
      BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
  }

  /** Made from a liked song's sheet ("Add to playlist" → "New playlist"), filled, reordered, trimmed and played in order. */
  @Test
  public void playlistIsMadeFromASongSheetThenEditedAndPlayed() {
    start();
    Song first = songs().get(0);
    Song second = songs().get(1);
    dao((s, c) -> dao.setLiked(first.id, true, System.currentTimeMillis(), c));
    open(-1);
    waitFor(screen, () -> screen.exists(first.title));
    screen.longClick(first.title).click("Add to playlist");
    waitFor(screen, () -> screen.exists("Add 1 song to"));
    screen.click("New playlist");
    screen.type("Name it", "Road trip").click("Create");
    waitFor(screen, () -> playlist("Road trip") != null && playlist("Road trip").songs.size() == 1);
    long id = playlist("Road trip").id;
    dao((s, c) -> dao.addSongs(id, List.of(second.id), c));
    // Home's Playlists row opens it.
    screen.back();
    waitFor(screen, () -> screen.exists("Road trip"));
    screen.click("Road trip");
    waitFor(screen, () -> screen.exists(second.title));
    screen.click("Edit").click("Move " + first.title + " down");
    waitFor(screen, () -> titles("Road trip").equals(List.of(second.title, first.title)));
    screen.click("Remove " + second.title);
    waitFor(screen, () -> titles("Road trip").equals(List.of(first.title)) && !screen.exists(second.title));
    screen.click("Done").click("Play");
    waitFor(screen, () -> {
      PlayerUiState state = vm.controller.publicStateFlow.getValue();
      return state.ids.equals(List.of(first.id)) || state.ids.equals(List.of(String.valueOf(first.id)));
    });
  }

  /** An album's song sheet: "Add to playlist" shows the "Add 1 song to" sheet over the album, and a playlist takes the song. */
  @Test
  public void songFromAnAlbumIsAddedToAPlaylist() {
    start();
    vm.createPlaylist("Evening", null, List.of(), null);
    waitFor(screen, () -> playlist("Evening") != null);
    screen.click("Paper Maps", 0);
    screen.longClick("North").click("Add to playlist");
    waitFor(screen, () -> screen.exists("Add 1 song to"));
    screen.back();
    assertFalse(screen.exists("Add 1 song to"));
    screen.longClick("North").click("Add to playlist");
    screen.click("Evening");
    waitFor(screen, () -> titles("Evening").equals(List.of("North")));
    assertTrue("Added to Evening".equals(vm.getMessages().getValue().text) && !screen.exists("Add 1 song to"));
  }

  /** "New" → Smart, a rule from the chips, a name: the playlist holds the songs played more than 5 times, and fills as they are played. */
  @Test
  public void smartPlaylistMadeFromTheRuleChipsFillsFromPlays() {
    start();
    Song played = songs().get(0);
    Song other = songs().get(1);
    long now = System.currentTimeMillis();
    for (int i = 0; i < 6; i++) {
      long at = now - i;
      dao((s, c) -> dao.recordPlay(played.id, at, c));
    }
    open(-1);
    waitFor(screen, () -> screen.exists("New"));
    screen.click("New").click("Smart").click("+ Rule").click("Played more than\u2026");
    waitFor(screen, () -> screen.exists("times"));
    screen.type("Name it", "On repeat").click("Create");
    waitFor(screen, () -> playlist("On repeat") != null);
    screen.back();
    waitFor(screen, () -> screen.exists("On repeat"));
    screen.click("On repeat");
    waitFor(screen, () -> screen.exists(played.title));
    assertFalse(screen.exists(other.title));
    for (int i = 0; i < 6; i++) {
      long at = now - i;
      dao((s, c) -> dao.recordPlay(other.id, at, c));
    }
    waitFor(screen, () -> screen.exists(other.title));
  }

  /** A smart playlist is not made without a rule: the sheet says so and stays open. */
  @Test
  public void smartPlaylistNeedsARule() {
    start();
    open(-1);
    waitFor(screen, () -> screen.exists("New"));
    screen.click("New").click("Smart").type("Name it", "Nothing yet").click("Create");
    waitFor(screen, () -> vm.getMessages().getValue() != null && "Add at least one rule".equals(vm.getMessages().getValue().text));
    assertTrue(screen.exists("Fills itself from rules"));
    assertTrue(vm.playlists.getValue().isEmpty());
  }

  /** The playlist's menu writes its songs, in the playlist's order, to the file the save dialog gives. */
  @Test
  public void playlistMenuExportsTheSongsInOrder() throws Exception {
    start();
    List<Song> two = List.of(songs().get(2), songs().get(0));
    vm.createPlaylist("Evening", null, two, null);
    waitFor(screen, () -> screen.exists("Evening"));
    screen.click("Evening");
    // The menu closes the list while editing (PlaylistPanelContent section 1).
    waitFor(screen, () -> screen.exists("Edit"));
    screen.click("Edit").click("Export as .m3u");
    File out = new File(storage, "evening.m3u");
    screen.answerResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(out)));
    waitFor(screen, () -> vm.getMessages().getValue() != null && "Saved Evening.m3u".equals(vm.getMessages().getValue().text));
    String text = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
    assertTrue(text, text.startsWith("#EXTM3U"));
    int a = text.indexOf(two.get(0).fileName);
    int b = text.indexOf(two.get(1).fileName);
    assertTrue(text, a > 0 && b > a);
  }
}
