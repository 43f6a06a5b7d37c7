/*
 * Tests the settings screen end to end. The helpers put a returning user on Home, open settings,
 * and read switch states, library songs and per-song play counts straight from the app and its
 * database. The tests change switches, the shortest-song stepper and folder choices, then check
 * that these survive an activity recreation and a fresh settings read. They also check that the
 * disconnect switch decides whether playback pauses, that a rescan picks up a new file, that
 * backup, clear and restore round-trip play counts, and that foreign or newer backups are refused.
 */
package app.hq.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import app.library.FocusSetting;
import app.library.PlaybackSettings;
import app.library.Settings2;
import app.library.Song;
import device.NodeInfo;
import device.Screen;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import viewmodel.MainViewModel;

/** The settings screen from Home (with the music folders and "Rescan now"), the backup and clearing the listening history. */
public class SettingsTest extends AppHarness {
  private Screen screen;

  private HqMusicApp app() {
    return (HqMusicApp) RuntimeEnvironment.getApplication();
  }

  private MainViewModel vm() {
    return controller.get().viewModelLazy.getValue();
  }

  /** A returning user on Home. */
  private Screen home() {
    // Mode 0 is Context.MODE_PRIVATE; the stored flag skips the setup flow.
    app().getSharedPreferences("hq_music", 0).edit().putBoolean("first_run_done", true).commit();
    shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
    screen = launch();
    waitFor(() -> screen.exists("Recently added"));
    return screen;
  }

  private Screen settings() {
    home().click("Settings");
    waitFor(() -> screen.exists("Skip songs shorter than"));
    return screen;
  }

  private void waitFor(BooleanSupplier done) {
    waitFor(screen, done);
  }

  /** Back to Home. */
  private Screen toHome() {
    // Presses back at most five times and stops as soon as Home's library button is visible, so it
    // gives up after five presses if Home never appears.
    for (int i = 0; i < 5 && !screen.exists("Open my library"); i++) screen.back();
    return screen;
  }

  /** Back to Home, then the settings again. */
  private void backToSettings() {
    toHome();
    screen.click("Settings");
    waitFor(() -> screen.exists("Skip songs shorter than"));
  }

  private boolean shows(String text) {
    // The whole text must be equal, so "0 s" is not found inside "120 s".
    for (NodeInfo n : screen.nodes()) if (text.equals(n.getText())) return true;
    return false;
  }

  /** The state of the switch row titled [title]. */
  private boolean switchOn(String title) {
    List<NodeInfo> nodes = screen.nodes();
    for (int i = 0; i < nodes.size(); i++) {
      if (!title.equals(nodes.get(i).getText())) continue;
      // Walks backwards from the title to the nearest node with a toggled state, so the row's
      // switch must come before its title in node order; if no title has a switch before it, the
      // assertion error below is thrown.
      for (int j = i - 1; j >= 0; j--) if (nodes.get(j).getToggled() != null) return nodes.get(j).getToggled();
    }
    throw new AssertionError("no switch " + title);
  }

  @SuppressWarnings("unchecked")
  private List<Song> songs() {
    return (List<Song>) vm().getLibrary().getSongsView().getValue().getSongs();
  }

  private boolean inLibrary(String fileName) {
    for (Song s : songs()) if (s.fileName.equals(fileName)) return true;
    return false;
  }

  private int plays(String fileName) {
    // The id stays -1 when no song has that file name; when several share it, the last one wins.
    long id = -1;
    for (Song s : songs()) if (s.fileName.equals(fileName)) id = s.id;
    List<?> all;
    try {
      // The DAO's suspend function is called from Java by passing a lambda as the coroutine body
      // and blocking the test thread until it returns.
      all = (List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
          (scope, cont) -> app().getDb().dao().allStats(cont));
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
    for (Object s : all) if (((app.library.SongStat) s).songId == id) return ((app.library.SongStat) s).plays;
    return 0;
  }

  private boolean playing() {
    return vm().player.getState().getValue().isPlaying();
  }

  private void answer(File file) {
    screen.answerResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
  }

  @Test
  public void changedSettingsAreKeptAfterARestart() {
    settings();
    for (String title : new String[] {"Play when headphones connect", "Pause when headphones disconnect", "Remember position in long files",
        "Cover on the lock screen", "Tint from the cover", "Keep listening history", "Also save as folder.jpg"}) {
      // Every switch here starts on except the folder.jpg one, and each is then tapped once to
      // flip it.
      assertEquals(title, !title.startsWith("Also"), switchOn(title));
      screen.click(title);
    }
    // One −10 s step must land on 20 s, so the stepper starts at 30 s; the folder switch then adds
    // that folder's song to the library.
    screen.click("Lower the volume").click("\u221210 s").click("Scan WhatsApp");
    waitFor(() -> shows("20 s") && inLibrary("AUD-20240301-WA0001.mp3"));

    // Recreating rebuilds the activity, so the screen wrapper is made again and, if it did not
    // come back on settings, navigates there.
    controller.recreate();
    screen = Screen.of(controller.get()).idle();
    if (!screen.exists("Skip songs shorter than")) backToSettings();
    for (String title : new String[] {"Play when headphones connect", "Pause when headphones disconnect", "Remember position in long files",
        "Cover on the lock screen", "Tint from the cover", "Keep listening history", "Also save as folder.jpg"}) {
      // After the flips every value is inverted, so only the folder.jpg switch is now on.
      assertEquals(title, title.startsWith("Also"), switchOn(title));
    }
    assertTrue(screen.find("Lower the volume", 0).getSelected());
    assertTrue(shows("20 s"));
    assertEquals("On", screen.find("Scan WhatsApp", 0).getStateDescription());
    // What the next start of the app reads back.
    Settings2 next = new Settings2(app());
    PlaybackSettings read = (PlaybackSettings) next.state.getValue();
    assertEquals(20, read.minSeconds);
    assertEquals(FocusSetting.Lower, read.focus);
    assertFalse(read.playOnConnect || read.pauseOnDisconnect || read.rememberLongPosition || read.lockScreenCover || read.coverTint || read.keepHistory);
    assertTrue(next.isFolderJpg());
    assertTrue(next.getRootsOn().contains("WhatsApp"));
  }

  @Test
  public void pauseOnDisconnectFollowsItsSwitch() {
    // One tap turns the disconnect switch off, so the noisy broadcast below must not pause
    // playback.
    settings().click("Pause when headphones disconnect");
    toHome().click("Open my library").click("Harbour Lights").click("Salt Wind");
    waitFor(this::playing);
    app().sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
    screen.advance(500);
    assertTrue(playing());

    backToSettings();
    screen.click("Pause when headphones disconnect");
    app().sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
    waitFor(() -> !playing());
  }

  @Test
  public void folderJpgSwitchIsTheCoverSheetsStart() {
    settings().click("Also save as folder.jpg");
    toHome().click("Open my library").click("Harbour Lights").click("Lantern");
    waitFor(() -> screen.exists("Now playing: Lantern"));
    screen.click("Now playing: Lantern").click("Edit song details");
    waitFor(() -> screen.exists("Change cover"));
    screen.click("Change cover");
    waitFor(() -> screen.exists("Android asks where: choose the album's folder"));
    // The cover sheet's own folder.jpg switch starts on because the setting was turned on.
    assertTrue(switchOn("Also save as folder.jpg"));
  }

  @Test
  public void foldersAndRescanNowChangeTheLibrary() throws Exception {
    settings();
    assertFalse(inLibrary("AUD-20240301-WA0001.mp3"));
    screen.click("Scan WhatsApp");
    waitFor(() -> inLibrary("AUD-20240301-WA0001.mp3"));
    // A file copied into another album folder does not reach the library until Rescan now runs.
    Files.copy(new File(storage, "Music/Ada Lane/Harbour Lights/03 Lantern.mp3").toPath(),
        new File(storage, "Music/Ada Lane/Singles/Lantern (demo).mp3").toPath());
    assertFalse(inLibrary("Lantern (demo).mp3"));
    screen.click("Rescan now");
    waitFor(() -> inLibrary("Lantern (demo).mp3"));
  }

  @Test
  public void historyIsClearedAndTheBackupBringsThePlaysBack() throws Exception {
    home().click("Open my library").click("Harbour Lights").click("Lantern");
    waitFor(this::playing);
    Song lantern = null;
    for (Song s : songs()) if (s.fileName.equals("03 Lantern.mp3")) lantern = s;
    // Advancing past the whole song plus a second lets playback finish, which records one play.
    screen.advance(lantern.durationMs + 1000);
    waitFor(() -> plays("03 Lantern.mp3") == 1);

    backToSettings();
    screen.click("Save a backup");
    // The suggested file name embeds today's date as yyyy-MM-dd in the create-document request's
    // title.
    String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    assertEquals("hq-music-backup-" + today + ".json", screen.pendingResults().get(0).getStringExtra(Intent.EXTRA_TITLE));
    File file = new File(storage, "backup.json");
    answer(file);
    waitFor(() -> screen.exists("Backup saved. Keep the file somewhere safe"));
    String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    assertTrue(json, json.contains("03 Lantern.mp3"));

    screen.click("Clear listening history");
    assertTrue(screen.exists("Clear listening history?"));
    screen.click("Clear");
    waitFor(() -> plays("03 Lantern.mp3") == 0 && screen.exists("Listening history cleared"));

    screen.click("Restore a backup");
    assertEquals(Intent.ACTION_OPEN_DOCUMENT, screen.pendingResults().get(0).getAction());
    answer(file);
    waitFor(() -> plays("03 Lantern.mp3") == 1);
    waitFor(() -> vm().getMessages().getValue() != null && vm().getMessages().getValue().text.startsWith("Restored"));
    // The backup holds no playlists and one song's stats, so the restore message counts 0 and 1.
    assertEquals("Restored 0 playlists and 1 songs' plays and likes", vm().getMessages().getValue().text);
  }

  @Test
  public void aBackupOfAnotherAppOrVersionIsRefused() throws Exception {
    settings();
    File other = new File(storage, "other.json");
    // One file names another app and the other a higher version; both must be refused, leaving no
    // playlist X behind.
    Files.write(other.toPath(), "{\"app\":\"Other Player\",\"version\":1,\"stats\":[],\"playlists\":[{\"name\":\"X\",\"songs\":[]}]}".getBytes(StandardCharsets.UTF_8));
    File newer = new File(storage, "newer.json");
    Files.write(newer.toPath(), "{\"app\":\"HQ Music\",\"version\":2,\"stats\":[],\"playlists\":[{\"name\":\"X\",\"songs\":[]}]}".getBytes(StandardCharsets.UTF_8));
    for (File f : new File[] {other, newer}) {
      screen.click("Restore a backup");
      answer(f);
      waitFor(() -> screen.exists("That file isn't an HQ Music backup"));
      // Resetting the message makes the next pass wait for a fresh refusal rather than see the old
      // one.
      vm().getMessages().setValue(null);
    }
    assertTrue(vm().playlists.getValue().isEmpty());
  }

  @Test
  public void shortestSongStaysWithin0And120Seconds() {
    settings();
    // Four minus steps from 30 s would go to −10 s; the stepper stops at 0 s.
    for (int i = 0; i < 4; i++) screen.click("\u221210 s");
    waitFor(() -> shows("0 s"));
    // Thirteen plus steps from 0 s would reach 130 s; the stepper stops at 120 s and stores that
    // in min_seconds.
    for (int i = 0; i < 13; i++) screen.click("+10 s");
    waitFor(() -> shows("120 s"));
    assertEquals(120, app().getSharedPreferences("hq_music", 0).getInt("min_seconds", -1));
  }
}
