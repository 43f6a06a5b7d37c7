/*
 * Reacts to Android audio-focus changes for one of two targets, chosen by kind. Kind 0 adjusts a
 * PlaybackService's volume scale and its player. Any other kind drives a FocusController through
 * commands and focus states. Each branch casts target without checking, so target must be the type
 * its kind expects.
 */
package app.hq.sound;

import android.media.AudioManager;

import app.hq.music.playback.PlaybackService;

import common.AttributesInfo;
import focus.FocusController;
import support.InlineHelpers;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final int kind;
    public final Object target;

    public AudioFocusListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                PlaybackService playbackService = (PlaybackService) target;
                // Duck on transient loss, stop on permanent loss, restore on gain
                if (focusChange != -3 && focusChange != -2) {
                    if (focusChange != -1) {
                        if (focusChange == 1) {
                            playbackService.volumeScale = 1.0f;
                        }
                    } else {
                        // On permanent loss (-1) the scale goes back to full and any pendingResume
                        // is dropped before pausing, so the volume is not left ducked after the
                        // pause.
                        playbackService.volumeScale = 1.0f;
                        playbackService.pendingResume = null;
                        playbackService.player.pause();
                    }
                } else {
                    playbackService.volumeScale = 0.25f;
                }
                // Runs for every change, including unrecognised values that leave volumeScale
                // untouched, so the player picks up whatever scale was just set.
                playbackService.updateVolumeRamp();
                break;
            default:
                FocusController focusController = (FocusController) target;
                if (focusChange != -3 && focusChange != -2) {
                    if (focusChange != -1) {
                        // Unrecognised values only log a warning and leave the focus state and
                        // commands unchanged.
                        if (focusChange != 1) {
                            InlineHelpers.logWarning("Unknown focus change type: ", focusChange, "AudioFocusManager");
                        } else {
                            focusController.setFocusState(2);
                            focusController.sendCommand(1);
                        }
                    } else {
                        focusController.sendCommand(-1);
                        focusController.abandonFocus();
                        focusController.setFocusState(1);
                    }
                } else {
                    AttributesInfo attributes = focusController.audioAttributes;
                    // Content type 1 pauses even on a duckable loss (-3) instead of ducking. Null
                    // attributes fall back to ducking, which sets state 4.
                    boolean pauseInsteadOfDuck = attributes != null && attributes.contentType == 1;
                    if (focusChange == -2 || pauseInsteadOfDuck) {
                        focusController.sendCommand(0);
                        focusController.setFocusState(3);
                    } else {
                        focusController.setFocusState(4);
                    }
                }
                break;
        }
    }
}
