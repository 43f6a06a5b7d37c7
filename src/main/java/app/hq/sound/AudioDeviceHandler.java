/*
 * Reacts to audio devices being connected and disconnected, with kind choosing how target is used.
 * For kind 0 the target is a PlaybackService. Both callbacks detect the current output through
 * OutputResolver.detectOutput on the service's AudioManager and store it with selectOutput. An
 * addition may also start the player when the output has just turned external. For any other kind
 * the target is an s1.d_2, whose a method receives s1.b_2.c(a, i, h); a removal first clears h
 * when it equals one of the removed devices.
 */
package app.hq.sound;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.SystemClock;

import app.hq.music.playback.PlaybackService;

import java.util.Objects;
import java.util.Set;

public final class AudioDeviceHandler extends AudioDeviceCallback {
    /**
     * Both callbacks read this: 0 casts target to PlaybackService and any other value casts it to
     * s1.d_2, so a mismatched pair fails with ClassCastException on the first callback.
     */
    public final int kind;
    public final Object target;

    public AudioDeviceHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.media.AudioDeviceCallback
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        switch (this.kind) {
            case 0:
                Set externalTypes = OutputResolver.externalDeviceTypes;
                int flag = PlaybackService.DEFAULT_FLAG;
                PlaybackService playbackService = (PlaybackService) this.target;
                AudioManager audio = playbackService.getAudio();
                g3.h_2.d("access$getAudio(...)", audio);
                Output output = OutputResolver.detectOutput(audio);
                // This is read before selectOutput, so it holds the external flag of the output
                // stored before this event, which lets the check below require a change from
                // non-external to external.
                boolean external = ((Output) playbackService.app().soundSettings().outputState.getValue()).external;
                playbackService.app().soundSettings().selectOutput(output);
                // Resume a paused queue when an external output gets connected
                if (SystemClock.elapsedRealtime() - playbackService.getSessionStartAt() > 1500 && playbackService.getSettings().playOnConnect && output.external && !external) {
                    // This is reached only when more than 1500 ms have passed since
                    // getSessionStartAt, so an addition 1200 ms after the start is ignored. It
                    // also needs playOnConnect to be set and the output to have gone from
                    // non-external to external.
                    q1.w_2 player = playbackService.player;
                    if (player == null) {
                        g3.h_2.h("player");
                        throw null;
                    }
                    // Nothing happens unless O().o() is above zero, and then only when j() returns
                    // false.
                    if (player.O().o() > 0) {
                        q1.w_2 queuePlayer = playbackService.player;
                        if (queuePlayer == null) {
                            g3.h_2.h("player");
                            throw null;
                        }
                        if (!queuePlayer.j()) {
                            q1.w_2 idlePlayer = playbackService.player;
                            if (idlePlayer == null) {
                                g3.h_2.h("player");
                                throw null;
                            }
                            // When c() equals 1, b() is called before d(); for any other value d()
                            // is called alone.
                            if (idlePlayer.c() == 1) {
                                q1.w_2 preparingPlayer = playbackService.player;
                                if (preparingPlayer == null) {
                                    g3.h_2.h("player");
                                    throw null;
                                }
                                preparingPlayer.b();
                            }
                            K1.e_2 startingPlayer = playbackService.player;
                            if (startingPlayer == null) {
                                g3.h_2.h("player");
                                throw null;
                            }
                            startingPlayer.d();
                        }
                    }
                }
                break;
            default:
                s1.d_2 receiver = (s1.d_2) this.target;
                receiver.a(s1.b_2.c(receiver.a, receiver.i, receiver.h));
                break;
        }
    }

    @Override // android.media.AudioDeviceCallback
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removed) {
        int index = 0;
        switch (this.kind) {
            case 0:
                int flag = PlaybackService.DEFAULT_FLAG;
                PlaybackService playbackService = (PlaybackService) this.target;
                SoundSettings soundSettings = playbackService.app().soundSettings();
                Set externalTypes = OutputResolver.externalDeviceTypes;
                AudioManager audio = playbackService.getAudio();
                g3.h_2.d("access$getAudio(...)", audio);
                soundSettings.selectOutput(OutputResolver.detectOutput(audio));
                return;
            default:
                s1.d_2 receiver = (s1.d_2) this.target;
                p2.r_2 routedDevice = receiver.h;
                int sdk = m1.y_2.a;
                int length = removed.length;
                while (index < length) {
                    // The loop stops at the first removed device that Objects.equals finds equal
                    // to h and clears it. The s1.b_2.c call below then gets null in that case and
                    // the unchanged h otherwise.
                    if (Objects.equals(removed[index], routedDevice)) {
                        receiver.h = null;
                        break;
                    }
                    index++;
                }
                receiver.a(s1.b_2.c(receiver.a, receiver.i, receiver.h));
                return;
        }
    }
}
