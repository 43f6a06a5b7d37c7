/*
 * Collects flow values into a PlaybackService, with kind choosing the branch, and always returns
 * Unit. Kind 0 takes PlaybackSettings, passes pauseOnDisconnect and the focus setting to the
 * player, then holds or releases the service's audio focus request. Kind 1 reruns
 * applyAudioSettings on each signal. Any other kind takes a SleepState, copies its endOfSong flag
 * into the player, and updates the volume ramp once the timer is no longer active.
 */
package app.hq.sound;

import app.library.FocusSetting;
import app.library.PlaybackSettings;

import android.media.AudioFocusRequest;

import app.hq.music.playback.PlaybackService;

public final class PlaybackStateCollector implements t3.e_2 {
    /**
     * 0 expects PlaybackSettings, 1 expects kotlin.Unit and any other value expects SleepState;
     * the cast of obj fails with ClassCastException if the flow emits another type.
     */
    public final int kind;
    public final PlaybackService service;

    public PlaybackStateCollector(PlaybackService playbackService, int kind) {
        this.kind = kind;
        this.service = playbackService;
    }

    @Override // t3.e_2
    public final Object d(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                PlaybackSettings settings = (PlaybackSettings) obj;
                PlaybackService playbackService = this.service;
                q1.w_2 player = playbackService.player;
                if (player == null) {
                    g3.h_2.h("player");
                    throw null;
                }
                boolean pauseOnDisconnect = settings.pauseOnDisconnect;
                player.t0();
                // A.h receives pauseOnDisconnect only while a0 is false; otherwise the setting is
                // not passed on.
                if (!player.a0) {
                    player.A.h(pauseOnDisconnect);
                }
                q1.w_2 focusPlayer = playbackService.player;
                if (focusPlayer == null) {
                    g3.h_2.h("player");
                    throw null;
                }
                FocusSetting focusSetting = settings.focus;
                // The second argument is true only for FocusSetting.Pause.
                focusPlayer.i0(playbackService.audioAttributes, focusSetting == FocusSetting.Pause);
                // Any setting other than Lower drops the held request and resets volumeScale to
                // 1.0f. Lower requests focus only while t() is true, the same request
                // PlayerEventHandler.U makes when it receives playing as true.
                if (focusSetting != FocusSetting.Lower) {
                    AudioFocusRequest audioFocusRequest = playbackService.focusRequest;
                    if (audioFocusRequest != null) {
                        playbackService.getAudio().abandonAudioFocusRequest(audioFocusRequest);
                    }
                    playbackService.focusRequest = null;
                    playbackService.volumeScale = 1.0f;
                } else {
                    K1.e_2 playingPlayer = playbackService.player;
                    if (playingPlayer == null) {
                        g3.h_2.h("player");
                        throw null;
                    }
                    if (playingPlayer.t()) {
                        playbackService.requestAudioFocus();
                    }
                }
                playbackService.updateVolumeRamp();
                break;
            case 1:
                kotlin.Unit unit = (kotlin.Unit) obj;
                this.service.applyAudioSettings();
                break;
            default:
                SleepState sleepState = (SleepState) obj;
                PlaybackService owner = this.service;
                q1.w_2 timerPlayer = owner.player;
                if (timerPlayer == null) {
                    g3.h_2.h("player");
                    throw null;
                }
                // Pause at the end of the current item while the end-of-song timer is set
                boolean endOfSong = sleepState.endOfSong;
                timerPlayer.t0();
                // The l.p.a(23, …) call runs only when endOfSong differs from L, so a repeated
                // emission of the same value sends nothing.
                if (timerPlayer.L != endOfSong) {
                    timerPlayer.L = endOfSong;
                    timerPlayer.l.p.a(23, endOfSong ? 1 : 0, 0).b();
                }
                if (!sleepState.isActive()) {
                    owner.updateVolumeRamp();
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
