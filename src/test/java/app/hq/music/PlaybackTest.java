/*
 * Drives playback through the main view model and checks the player state it publishes back.
 * album() launches the app once per test and fills the screen and vm fields that every other
 * helper reads. The tests play a queue and follow its index, ids, shuffle order and repeat mode.
 * They also check plays counted in the database, the sleep timer and the media notification.
 * Others restore the queue after the activity is recreated and after the service starts again,
 * measure output level under equaliser, fade-in and replay gain, and read the length of a built
 * MP3.
 */
package app.hq.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import app.hq.music.playback.PlaybackService;
import app.hq.sound.PlaySource;
import app.hq.sound.PlayerUiState;
import app.library.Levelling;
import app.library.Song;
import app.library.SoundState;
import device.Screen;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.id3.ID3v24Frame;
import org.jaudiotagger.tag.id3.framebody.FrameBodyTXXX;
import org.jaudiotagger.tag.wav.WavTag;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import viewmodel.MainViewModel;

/**
 * Playing a queue, the transport, shuffle and repeat, through the view model and the service; crossfade
 * and replay gain, resumption by a media button, the listed length.
 */
public class PlaybackTest extends AppHarness {
  /**
   * Replaced when the activity is recreated, so helpers read the field on each call instead of
   * keeping their own copy.
   */
  private Screen screen;
  private MainViewModel vm;

  /**
   * Marks first run done, grants the audio permission and launches, then polls the library until
   * the named album has songs. The list is cleared on each poll so a retry cannot add a song
   * twice. It is sorted by track so list index matches track order.
   */
  private List<Song> album(String name) {
    Application app = RuntimeEnvironment.getApplication();
    app.getSharedPreferences("hq_music", Context.MODE_PRIVATE).edit().putBoolean("first_run_done", true).commit();
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
    screen = launch();
    vm = controller.get().viewModelLazy.getValue();
    List<Song> songs = new ArrayList<>();
    waitFor(() -> {
      songs.clear();
      for (Object s : vm.getLibrary().getSongsView().getValue().getSongs()) if (((Song) s).album.equals(name)) songs.add((Song) s);
      return !songs.isEmpty();
    });
    songs.sort((a, b) -> Integer.compare(a.track, b.track));
    return songs;
  }

  /**
   * Reads the screen field on each call, so once savedQueueResumesAfterARestart swaps in a new
   * screen, later waits use it.
   */
  private void waitFor(BooleanSupplier done) {
    waitFor(screen, done);
  }

  /**
   * The latest value of the view model's player state, read afresh on each call so polling sees
   * updates.
   */
  private PlayerUiState state() {
    return vm.player.getState().getValue();
  }

  @Test
  public void playTransportShuffleRepeat() {
    List<Song> songs = album("Paper Maps");
    // Starts at index 1, the second track, so both next and previous have a song to move to.
    vm.playSongs(songs, 1, new PlaySource("album", "Paper Maps", songs.get(0).albumId), false);
    waitFor(() -> state().isPlaying() && state().ids.size() == songs.size());
    assertEquals((Long) songs.get(1).id, state().getCurrentId());

    vm.next();
    waitFor(() -> state().index == 2);
    vm.previous();
    waitFor(() -> state().index == 1);
    vm.playPause();
    waitFor(() -> !state().isPlaying());
    vm.playPause();
    waitFor(() -> state().isPlaying());

    vm.setShuffle(true);
    waitFor(() -> state().shuffle);
    // With shuffle on, the order has one entry per song, and its entry at orderPos is the current
    // index, so the playing song keeps its place.
    assertEquals(songs.size(), state().order.size());
    assertEquals(state().index, state().order.get(state().orderPos));

    // Each call steps the mode: from the start, the waits see 2, then 1, then 0 again.
    vm.cycleRepeatMode();
    waitFor(() -> state().repeat == 2);
    vm.cycleRepeatMode();
    waitFor(() -> state().repeat == 1);
    vm.cycleRepeatMode();
    waitFor(() -> state().repeat == 0);
  }

  /** A playlist's Shuffle (PlaylistAction 4): the queue starts shuffled, and Now playing shows Shuffle on. */
  @Test
  public void playlistShuffleStartsShuffled() {
    List<Song> songs = album("Paper Maps");
    vm.createPlaylist("Road trip", null, songs, null);
    waitFor(() -> screen.exists("Road trip"));
    screen.click("Road trip", 0);
    waitFor(() -> screen.exists("North"));
    screen.click("Shuffle", 0);
    waitFor(() -> state().isPlaying() && state().shuffle && state().ids.size() == songs.size());
    waitFor(() -> screen.nodes().stream().anyMatch(n -> "Shuffle".equals(n.getContentDescription()) && n.getSelected() == Boolean.TRUE));
  }

  @Test
  public void playCountedAfterHalfTheSong() {
    List<Song> songs = album("Paper Maps");
    Song first = songs.get(0);
    vm.playSongs(songs, 0, new PlaySource("album", "Paper Maps", first.albumId), false);
    waitFor(() -> state().isPlaying());
    // Half the length plus 500 ms puts the position just past the midpoint; a 200000 ms song would
    // reach 100500 ms.
    screen.advance(first.durationMs / 2 + 500);
    vm.next();
    waitFor(() -> state().index == 1);
    // Skipped at once: not a play.
    vm.next();
    waitFor(() -> state().index == 2);
    // Only the first song, heard past its half, is counted; the second, left at once, stays at 0.
    waitFor(() -> plays(first.id) == 1);
    assertEquals(0, plays(songs.get(1).id));
  }

  /**
   * Runs the DAO's suspending allStats to completion on this thread with runBlocking. It returns
   * the plays of the row with this song id, or 0 when the song has no row.
   */
  private int plays(long songId) {
    HqMusicApp app = (HqMusicApp) RuntimeEnvironment.getApplication();
    List<?> all;
    try {
      all = (List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
          (scope, cont) -> app.getDb().dao().allStats(cont));
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
    for (Object s : all) {
      app.library.SongStat stat = (app.library.SongStat) s;
      if (stat.songId == songId) return stat.plays;
    }
    return 0;
  }

  @Test
  public void sleepTimerPausesWhenItRunsOut() {
    List<Song> songs = album("Harbour Lights");
    vm.playSongs(songs, 0, null, false);
    waitFor(() -> state().isPlaying());
    // Sets the timer's state directly, with an end 1 s from now by the elapsed-realtime clock.
    vm.sleepTimer.sleepState.setValue(new app.hq.sound.SleepState(android.os.SystemClock.elapsedRealtime() + 1000, false, false, 1));
    screen.advance(500);
    assertTrue(state().isPlaying());
    // Advances 300 ms per poll until playback stops after the 1 s end. Once it has fired, the
    // state's endAt is back to 0.
    waitFor(() -> { screen.advance(300); return !state().isPlaying(); });
    assertEquals(0L, ((app.hq.sound.SleepState) vm.sleepTimer.sleepState.getValue()).endAt);
  }

  @Test
  public void sessionNotificationShowsTheSong() {
    List<Song> songs = album("Harbour Lights");
    vm.playSongs(songs, 0, null, false);
    waitFor(() -> state().isPlaying());
    android.app.NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
    waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty());
    android.app.Notification n = shadowOf(manager).getAllNotifications().get(0);
    // The notification's title extra is the first song's title, and the current media item carries
    // an artwork URI.
    assertEquals(songs.get(0).title, String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)));
    assertTrue(vm.player.mediaController.getCurrentMediaItem().mediaMetadata.artworkUri != null);
    // It stays while playing, past the ticker's refresh (5 s).
    screen.advance(6000);
    assertFalse(shadowOf(manager).getAllNotifications().isEmpty());

    // With the lock-screen cover off, the queue carries no album art.
    app.music.SettingsScreenKt.updateSettings(vm, null, old -> {
      app.library.PlaybackSettings p = (app.library.PlaybackSettings) old;
      return new app.library.PlaybackSettings(p.minSeconds, p.playOnConnect, p.pauseOnDisconnect, p.rememberLongPosition, false,
          p.coverTint, p.keepHistory, p.focus, p.doublePress);
    });
    // Lets the settings change settle before the next queue is built, so that queue is made under
    // it.
    screen.idle();
    vm.playSongs(songs, 1, null, false);
    waitFor(() -> state().index == 1);
    assertEquals(null, vm.player.mediaController.getCurrentMediaItem().mediaMetadata.artworkUri);
  }

  @Test
  public void savedQueueResumesAfterARestart() {
    List<Song> songs = album("Paper Maps");
    vm.playSongs(songs, 2, new PlaySource("album", "Paper Maps", songs.get(0).albumId), false);
    waitFor(() -> state().isPlaying());
    screen.advance(3000);
    // Pauses and empties the player through the connected controller, so the state's ids go empty
    // before the activity is recreated.
    vm.player.whenConnected(c -> { c.pause(); c.clearMediaItems(); return kotlin.Unit.INSTANCE; });
    waitFor(() -> state().ids.isEmpty());
    controller.recreate();
    // The old screen and view model belonged to the activity that was replaced, so both fields are
    // taken from the new one.
    screen = Screen.of(controller.get()).idle();
    vm = controller.get().viewModelLazy.getValue();
    // resume is called only once the saved queue has loaded. It brings back every song, with the
    // one at index 2 current.
    waitFor(() -> vm.savedQueue.getValue() != null);
    vm.resume();
    waitFor(() -> state().isPlaying());
    assertEquals(songs.size(), state().ids.size());
    assertEquals((Long) songs.get(2).id, state().getCurrentId());
  }

  @Test
  public void equaliserBoostRaisesTheLowTone() {
    List<Song> songs = new ArrayList<>();
    // Called to launch the app and wait for the library. The Test Tones songs are then picked from
    // the same library view.
    album("Paper Maps");
    for (Object s : vm.getLibrary().getSongsView().getValue().getSongs()) if (((Song) s).album.equals("Test Tones")) songs.add((Song) s);
    vm.playSongs(songs, 0, null, false);
    waitFor(() -> state().isPlaying());
    screen.advance(1000);
    float flat = level();
    // A flat level above 0.05 shows the tone is audible, so the later ratio compares real signal.
    assertTrue(flat > 0.05f);
    app.hq.sound.SoundSettings sound = ((HqMusicApp) RuntimeEnvironment.getApplication()).soundSettings();
    // Sets the first three of the ten bands to 12 each. The wait advances 200 ms per poll until
    // the level passes 1.8 times the flat one.
    sound.saveEqualizer(new app.library.EqualizerState(true, "Custom", java.util.Arrays.asList(12, 12, 12, 0, 0, 0, 0, 0, 0, 0)));
    waitFor(() -> { screen.advance(200); return level() > flat * 1.8f; });
  }

  private float level() {
    // Reads the output level of the audio sink currently in use.
    return androidx.media3.exoplayer.audio.DefaultAudioSink.getCurrent().getOutputLevel();
  }

  private static app.hq.sound.SoundSettings sound() {
    return ((HqMusicApp) RuntimeEnvironment.getApplication()).soundSettings();
  }

  @Test
  public void nextSongFadesInAfterAnAutomaticChange() {
    Song tone = album("Test Tones").get(0);
    // Copies the current DSP state with these fields; 511 & ~8 is 503, that is 511 with its 8 bit
    // cleared.
    sound().updateDsp(s -> SoundState.copy((SoundState) s, 0, 0, 0, 2, 0, false, false, false, null, 511 & ~8));
    // The same tone twice, so the move to index 1 happens on its own when the first copy ends.
    vm.playSongs(List.of(tone, tone), 0, null, false);
    waitFor(() -> state().isPlaying());
    screen.advance(3000);
    float full = level();
    // Seeks to one second before the end; the poll then advances 100 ms at a time until the queue
    // moves on by itself.
    vm.seekTo(tone.durationMs - 1000);
    waitFor(() -> { screen.advance(100); return state().index == 1; });
    screen.advance(400);
    // 400 ms into the next song the level is under half the steady one, and 2.9 s in it is back
    // above 90 percent.
    assertTrue(level() < full * 0.5f);
    screen.advance(2500);
    assertTrue(level() > full * 0.9f);
  }

  @Test
  public void replayGainTagLowersTheLevel() throws Exception {
    // The tag is written before album() launches the app, so the library reads the file with the
    // gain already in it.
    AudioFile wav = AudioFileIO.read(new File(storage, "Music/Test Tones/Low and High.wav"));
    ID3v24Frame gain = new ID3v24Frame("TXXX");
    gain.setBody(new FrameBodyTXXX((byte) 0, "REPLAYGAIN_TRACK_GAIN", "-12.00 dB"));
    ((WavTag) wav.getTag()).getID3Tag().setFrame(gain);
    wav.commit();
    List<Song> tones = album("Test Tones");
    vm.playSongs(tones, 0, null, false);
    waitFor(() -> state().isPlaying());
    screen.advance(1000);
    float off = level();
    sound().updateDsp(s -> SoundState.copy((SoundState) s, 0, 0, 0, 0, 0, false, false, false, Levelling.Track, 255));
    // -12 dB is an amplitude factor of 10^(-12/20), about 0.251, which is under the 0.3 the wait
    // asks for.
    waitFor(() -> { screen.advance(200); return level() < off * 0.3f; });
  }

  @Test
  public void mediaButtonAfterARestartResumesTheSavedQueue() {
    List<Song> songs = album("Paper Maps");
    vm.playSongs(songs, 2, null, false);
    waitFor(() -> state().isPlaying());
    screen.advance(3000);
    vm.playPause();
    waitFor(() -> !state().isPlaying());
    screen.advance(1000);
    // A new process: the service is created again and a media button starts it.
    ServiceController<PlaybackService> started = Robolectric.buildService(PlaybackService.class).create();
    // A new service object. The play key in the start intent is what begins playback, from the
    // queue saved earlier: index 2, at least 3 s in.
    PlaybackService service = started.get();
    Intent button = new Intent(Intent.ACTION_MEDIA_BUTTON)
        .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY));
    service.onStartCommand(button, 0, 1);
    waitFor(() -> service.player.isPlaying());
    assertEquals(songs.size(), service.player.getMediaItemCount());
    assertEquals(2, service.player.getCurrentMediaItemIndex());
    assertTrue(service.player.getCurrentPosition() >= 3000);
    // Destroyed while playing, the service saves where it was: the next start resumes from there.
    screen.advance(2000);
    started.destroy();
    PlaybackService again = Robolectric.buildService(PlaybackService.class).create().get();
    again.onStartCommand(button, 0, 1);
    waitFor(() -> again.player.isPlaying());
    // The 3 s played before the pause plus the 2 s played before destroy give at least 5000 ms.
    assertTrue(again.player.getCurrentPosition() >= 5000);
  }

  @Test
  public void mpeg2Mp3ListsWithItsLength() throws Exception {
    // 1583 frames of MPEG-2 Layer III, 64 kbit/s, 24 kHz, stereo (576 samples each: 38 s), behind a Xing frame.
    ByteBuffer mp3 = ByteBuffer.allocate(192 * 1584);
    // Each 192-byte slot starts with the same 4-byte frame header, and the rest of the slot stays
    // zero.
    for (int i = 0; i < 1584; i++) mp3.put(i * 192, new byte[] {(byte) 0xFF, (byte) 0xF3, (byte) 0x84, 0});
    // Writes "Xing" at offset 21 of the first frame. The 1583 at 29 matches the frame count, and
    // 192 * 1584 at 33 equals the buffer's full length.
    mp3.put(21, "Xing".getBytes()).putInt(25, 3).putInt(29, 1583).putInt(33, 192 * 1584);
    Files.write(new File(storage, "Music/Ada Lane/Singles/Radio.mp3").toPath(), mp3.array());
    Song radio = null;
    for (Song s : album("Singles")) if (s.title.equals("Radio")) radio = s;
    // 1583 frames × 576 samples / 24000 Hz = 37.99 s, which rounds to 38.
    assertEquals(38, Math.round(radio.durationMs / 1000.0));
  }
}
