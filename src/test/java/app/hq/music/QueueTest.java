package app.hq.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import app.hq.sound.PlayerUiState;
import app.library.MusicLibrary;
import app.library.Song;
import com.google.common.collect.ImmutableList;
import device.Screen;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioManager;
import viewmodel.MainViewModel;
import viewmodel.Playlist;

/** The up-next queue, liking a song and the output device, from Now playing. */
public class QueueTest extends AppHarness {
  private Screen screen;
  private MainViewModel vm;

  /** The start with setup done: the library, Paper Maps, North plays; Now playing opened from the player bar. */
  private void nowPlaying() {
    Application app = RuntimeEnvironment.getApplication();
    app.getSharedPreferences("hq_music", Context.MODE_PRIVATE).edit().putBoolean("first_run_done", true).commit();
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
    screen = launch();
    vm = controller.get().viewModelLazy.getValue();
    waitFor(screen, () -> screen.exists("Recently added"));
    screen.click("Open my library", 0);
    waitFor(screen, () -> screen.exists("Paper Maps"));
    screen.click("Paper Maps", 0);
    screen.click("North", 0);
    waitFor(screen, () -> screen.exists("Now playing: North") && state().ids.size() == 3);
    screen.click("Now playing: North", 0);
  }

  private PlayerUiState state() {
    return vm.player.getState().getValue();
  }

  /** The titles of the player's queue, in order. */
  private List<String> queue() {
    MusicLibrary library = (MusicLibrary) vm.getLibrary().getSongsView().getValue();
    List<String> titles = new ArrayList<>();
    for (Object id : state().ids) titles.add(library.getSongById((Long) id).title);
    return titles;
  }

  @Test
  public void editTheUpNextQueue() {
    nowPlaying();
    // The queue button shows the count of songs after this one.
    screen.click("02", 0);
    waitFor(screen, () -> screen.exists("Up next"));
    // East's handle dragged one row down: West comes before it.
    screen.drag("Hold and drag to move", 0, 60, 5, 0);
    waitFor(screen, () -> queue().equals(List.of("North", "West", "East")));
    screen.click("Remove East from the queue", 0);
    waitFor(screen, () -> queue().equals(List.of("North", "West")));
    assertTrue(!screen.exists("Remove East from the queue"));
    // The album's own row comes first; the second "West" is the sheet's row: a tap jumps there.
    screen.click("West", 1);
    waitFor(screen, () -> state().index == 1 && state().isPlaying());
    assertEquals(List.of("North", "West"), queue());
  }

  @Test
  public void likeFromTheHeartShowsInLiked() {
    nowPlaying();
    // The Liked list (the built-in playlist -1) before any like; the player bar stays under it.
    vm.go(new Playlist(-1, false));
    waitFor(screen, () -> screen.exists("Nothing liked yet. Tap the heart on Now playing."));
    screen.click("Now playing: North", 0);
    screen.click("Like", 0);
    waitFor(screen, () -> screen.find("Like", 0).getSelected() == Boolean.TRUE);
    screen.back();
    waitFor(screen, () -> !screen.exists("Nothing liked yet"));
  }

  @Test
  public void playNextFromTheSongMenu() {
    nowPlaying();
    screen.click("Like", 0);
    screen.click("Next", 0);
    waitFor(screen, () -> state().index == 1);
    vm.go(new Playlist(-1, false));
    // North's row in the list (the player bar shows East); a long press opens its sheet.
    waitFor(screen, () -> screen.exists("North"));
    screen.longClick("North", 0);
    screen.click("Play next", 0);
    waitFor(screen, () -> queue().equals(List.of("North", "East", "North", "West")));
    waitFor(screen, () -> screen.exists("plays next"));
  }

  @Test
  public void outputButtonNamesTheDevice() {
    nowPlaying();
    // The phone's speaker: no external route.
    assertTrue(screen.exists("This phone"));
    Application app = RuntimeEnvironment.getApplication();
    ShadowAudioManager audio = shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE));
    AudioDeviceInfo headset = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build();
    // The phone routes media to the headset it reports, then tells the registered callbacks.
    audio.setAudioDevicesForAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build(), ImmutableList.of(headset));
    audio.addOutputDevice(headset, true);
    waitFor(screen, () -> screen.exists("Headphones"));
    assertEquals("Headphones", screen.find("Headphones", 0).getContentDescription());
    assertTrue(!screen.exists("This phone"));
    // A tap asks the phone for its output picker, for this app.
    screen.click("Headphones", 0);
    android.content.Intent picker = shadowOf(controller.get()).getNextStartedActivity();
    assertEquals("com.android.settings.panel.action.MEDIA_OUTPUT", picker.getAction());
    assertEquals(app.getPackageName(), picker.getStringExtra("com.android.settings.panel.extra.PACKAGE_NAME"));
  }

  /** Each tap of Now playing's repeat button says the mode it set (PlayerActionCallback 21). */
  @Test
  public void repeatTapsSayTheMode() {
    nowPlaying();
    String[] modes = {"Repeat off", "Repeat all", "Repeat this song", "Repeat off"};
    for (int i = 1; i < modes.length; i++) {
      String said = modes[i];
      screen.click(modes[i - 1], 0);
      waitFor(screen, () -> vm.getMessages().getValue() != null && said.equals(vm.getMessages().getValue().text));
      waitFor(screen, () -> screen.exists(said));
    }
  }

  /** Paused, the seek bar dragged to 80 %: the time under it shows the new place before Play (PollingJob's poll). */
  @Test
  public void pausedSeekShowsTheNewTime() {
    nowPlaying();
    screen.click("Pause", 0);
    waitFor(screen, () -> !state().isPlaying());
    screen.dragSurface("Canvas", 0.3f * androidx.compose.foundation.layout.PhoneScreen.INSTANCE.getWidthPx(), 0f);
    waitFor(screen, () -> vm.player.mediaController.getCurrentPosition() > 10_000);
    String shown = app.library.DurationsKt.formatDuration(vm.player.mediaController.getCurrentPosition());
    waitFor(screen, () -> { screen.advance(200); return screen.exists(shown); });
  }
}
