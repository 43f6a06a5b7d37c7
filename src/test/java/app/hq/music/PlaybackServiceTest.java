package app.hq.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import app.hq.music.playback.PlaybackService;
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
import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.id3.ID3v24Frame;
import org.jaudiotagger.tag.id3.framebody.FrameBodyTXXX;
import org.jaudiotagger.tag.wav.WavTag;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import viewmodel.MainViewModel;

/** The service side of playing: crossfade and replay gain (J21), resumption by a media button (J24), the listed length (J2). */
public class PlaybackServiceTest extends AppHarness {
  private Screen screen;
  private MainViewModel vm;

  /** The start with setup done; the songs of [album] once the library lists it. */
  private List<Song> songs(String album) {
    Application app = RuntimeEnvironment.getApplication();
    app.getSharedPreferences("hq_music", Context.MODE_PRIVATE).edit().putBoolean("first_run_done", true).commit();
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
    screen = launch();
    vm = controller.get().viewModelLazy.getValue();
    List<Song> songs = new ArrayList<>();
    waitFor(screen, () -> {
      songs.clear();
      for (Object s : vm.getLibrary().getSongsView().getValue().getSongs()) if (((Song) s).album.equals(album)) songs.add((Song) s);
      return !songs.isEmpty();
    });
    songs.sort((a, b) -> Integer.compare(a.track, b.track));
    return songs;
  }

  private PlayerUiState state() {
    return vm.player.getState().getValue();
  }

  private static float level() {
    return androidx.media3.exoplayer.audio.DefaultAudioSink.getCurrent().getOutputLevel();
  }

  private static app.hq.sound.SoundSettings sound() {
    return ((HqMusicApp) RuntimeEnvironment.getApplication()).soundSettings();
  }

  @Test
  public void nextSongFadesInAfterAnAutomaticChange() {
    Song tone = songs("Test Tones").get(0);
    sound().updateDsp(s -> SoundState.copy((SoundState) s, 0, 0, 0, 2, 0, false, false, false, null, 511 & ~8));
    vm.playSongs(List.of(tone, tone), 0, null, false);
    waitFor(screen, () -> state().isPlaying());
    screen.advance(3000);
    float full = level();
    vm.seekTo(tone.durationMs - 1000);
    waitFor(screen, () -> { screen.advance(100); return state().index == 1; });
    screen.advance(400);
    assertTrue(level() < full * 0.5f);
    screen.advance(2500);
    assertTrue(level() > full * 0.9f);
  }

  @Test
  public void replayGainTagLowersTheLevel() throws Exception {
    AudioFile wav = AudioFileIO.read(new File(storage, "Music/Test Tones/Low and High.wav"));
    ID3v24Frame gain = new ID3v24Frame("TXXX");
    gain.setBody(new FrameBodyTXXX((byte) 0, "REPLAYGAIN_TRACK_GAIN", "-12.00 dB"));
    ((WavTag) wav.getTag()).getID3Tag().setFrame(gain);
    wav.commit();
    List<Song> tones = songs("Test Tones");
    vm.playSongs(tones, 0, null, false);
    waitFor(screen, () -> state().isPlaying());
    screen.advance(1000);
    float off = level();
    sound().updateDsp(s -> SoundState.copy((SoundState) s, 0, 0, 0, 0, 0, false, false, false, Levelling.Track, 255));
    waitFor(screen, () -> { screen.advance(200); return level() < off * 0.3f; });
  }

  @Test
  public void mediaButtonAfterARestartResumesTheSavedQueue() {
    List<Song> songs = songs("Paper Maps");
    vm.playSongs(songs, 2, null, false);
    waitFor(screen, () -> state().isPlaying());
    screen.advance(3000);
    vm.playPause();
    waitFor(screen, () -> !state().isPlaying());
    screen.advance(1000);
    // A new process: the service is created again and a media button starts it.
    PlaybackService service = Robolectric.buildService(PlaybackService.class).create().get();
    service.onStartCommand(new Intent(Intent.ACTION_MEDIA_BUTTON)
        .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY)), 0, 1);
    waitFor(screen, () -> service.player.isPlaying());
    assertEquals(songs.size(), service.player.getMediaItemCount());
    assertEquals(2, service.player.getCurrentMediaItemIndex());
    assertTrue(service.player.getCurrentPosition() >= 3000);
  }

  @Test
  public void mpeg2Mp3ListsWithItsLength() throws Exception {
    // 1583 frames of MPEG-2 Layer III, 64 kbit/s, 24 kHz, stereo (576 samples each: 38 s), behind a Xing frame.
    ByteBuffer mp3 = ByteBuffer.allocate(192 * 1584);
    for (int i = 0; i < 1584; i++) mp3.put(i * 192, new byte[] {(byte) 0xFF, (byte) 0xF3, (byte) 0x84, 0});
    mp3.put(21, "Xing".getBytes()).putInt(25, 3).putInt(29, 1583).putInt(33, 192 * 1584);
    Files.write(new File(storage, "Music/Ada Lane/Singles/Radio.mp3").toPath(), mp3.array());
    Song radio = null;
    for (Song s : songs("Singles")) if (s.title.equals("Radio")) radio = s;
    assertEquals(38, Math.round(radio.durationMs / 1000.0));
  }
}
