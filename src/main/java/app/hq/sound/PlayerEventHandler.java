package app.hq.sound;

import app.library.FocusSetting;
import app.library.ReplayGain;
import app.library.SoundState;

import app.hq.music.playback.PlaybackService;

import j1.X_2;
import j1.Y_2;
import j1.h0_2;
import j1.i0_2;
import j1.p0_2;
import j1.q0_2;

import java.util.ArrayList;

import kotlinx.coroutines.Job;

public final class PlayerEventHandler implements X_2 {
    public final PlaybackService service;

    public PlayerEventHandler(PlaybackService service) {
        this.service = service;
    }

    @Override // j1.X_2
    public final void I(i0_2 timeline, int reason) {
        g3.h_2.e("timeline", timeline);
        // Only reason 0 is handled; any other reason leaves queueJob untouched.
        if (reason != 0) {
            return;
        }
        PlaybackService playbackService = this.service;
        q1.w_2 player = playbackService.player;
        if (player == null) {
            g3.h_2.h("player");
            throw null;
        }
        // An empty queue returns here, before the cancel below, so a restore job already running
        // keeps going.
        if (player.O().o() == 0) {
            return;
        }
        q1.w_2 countingPlayer = playbackService.player;
        if (countingPlayer == null) {
            g3.h_2.h("player");
            throw null;
        }
        l3.b_2 indices = k1.d_2.r0(0, countingPlayer.O().o());
        ArrayList arrayList = new ArrayList();
        l3.c_2 iterator = indices.iterator();
        while (iterator.k) {
            int index = iterator.a();
            q1.w_2 windowPlayer = playbackService.player;
            if (windowPlayer == null) {
                g3.h_2.h("player");
                throw null;
            }
            String mediaId = windowPlayer.O().m(index, (h0_2) windowPlayer.a, 0L).c.a;
            g3.h_2.d("mediaId", mediaId);
            // Ids for which o3.q_2.J0 returns null are skipped, so with three windows where one id
            // gives null, only two values reach DelayedQueueRestorer.
            Long l = o3.q_2.J0(mediaId);
            if (l != null) {
                arrayList.add(l);
            }
        }
        // The previous job is cancelled before the new one is stored, so queueJob refers to at
        // most one pending restore.
        Job job = playbackService.queueJob;
        if (job != null) {
            job.cancel(null);
        }
        playbackService.queueJob = q3.x_2.q(playbackService.scope, null, new DelayedQueueRestorer(playbackService, arrayList), 3);
    }

    @Override // j1.X_2
    public final void M(int reason, boolean playWhenReady) {
        if (reason == 5) {
            int flag = PlaybackService.DEFAULT_FLAG;
            PlaybackService playbackService = this.service;
            // The item ended while the end-of-song sleep timer was set
            if (((SleepState) playbackService.app().sleepTimer().sleepState.getValue()).endOfSong) {
                playbackService.app().sleepTimer().clearSleepTimer();
            }
        }
    }

    @Override // j1.X_2
    public final void U(boolean playing) {
        int flag = PlaybackService.DEFAULT_FLAG;
        PlaybackService playbackService = this.service;
        // The queue state is saved on every call, whether playing is true or false.
        playbackService.saveQueueState();
        if (playing && playbackService.getSettings().focus == FocusSetting.Lower) {
            playbackService.requestAudioFocus();
        }
        // The ticker is cancelled on each call and relaunched only when playing is true, so a
        // false value leaves tickerJob pointing at a cancelled job.
        Job job = playbackService.tickerJob;
        if (job != null) {
            job.cancel(null);
        }
        if (playing) {
            playbackService.tickerJob = q3.x_2.q(playbackService.scope, null, new PlaybackTicker(playbackService, playbackService.scope), 3);
        }
    }

    @Override // j1.X_2
    public final void i(int state) {
        if (state != 4) {
            return;
        }
        PlaybackService playbackService = this.service;
        K1.e_2 player = playbackService.player;
        if (player == null) {
            g3.h_2.h("player");
            throw null;
        }
        j1.I_2 mediaItem = player.f();
        // f() may return null, and then nothing is recorded; otherwise recordStats gets the
        // position from M() and true as its last argument.
        if (mediaItem != null) {
            q1.w_2 positionPlayer = playbackService.player;
            if (positionPlayer == null) {
                g3.h_2.h("player");
                throw null;
            }
            playbackService.recordStats(mediaItem, positionPlayer.M(), true);
        }
    }

    @Override // j1.X_2
    public final void o(int reason, Y_2 oldPosition, Y_2 newPosition) {
        g3.h_2.e("old", oldPosition);
        g3.h_2.e("new", newPosition);
        j1.I_2 mediaItem = oldPosition.c;
        if (mediaItem == null) {
            return;
        }
        // changed is false only when reason is not 0, b is the same in both positions and the
        // media ids match, with a null new item comparing as a null id. For example, reason 1 with
        // an equal b and equal ids records nothing, while reason 0 always records with auto true.
        boolean auto = reason == 0;
        j1.I_2 newItem = newPosition.c;
        boolean changed = true;
        if (auto || oldPosition.b != newPosition.b || !g3.h_2.a(mediaItem.a, newItem != null ? newItem.a : null)) {
        } else {
            changed = false;
        }
        PlaybackService playbackService = this.service;
        if (changed) {
            playbackService.recordStats(mediaItem, oldPosition.f, auto);
        }
        if (changed) {
            // Positions are saved only for items isLongTrack accepts, passing the old position and
            // whether reason was 0.
            if (PlaybackService.isLongTrack(mediaItem)) {
                q3.x_2.q(playbackService.scope, null, new SaveTrackPosition(playbackService, mediaItem, auto, oldPosition), 3);
            }
        }
    }

    @Override // j1.X_2
    public final void r(q0_2 tracks) {
        boolean album;
        g3.h_2.e("tracks", tracks);
        Double trackGain = null;
        Double albumGain = null;
        L2.G_2 iterator = tracks.a.listIterator(0);
        g3.h_2.d("iterator(...)", iterator);
        while (iterator.hasNext()) {
            p0_2 group = (p0_2) iterator.next();
            // Only groups whose b.c equals 1 are scanned; each of their group.a formats may carry
            // metadata entries, which are matched as strings against ReplayGain.gainPattern.
            if (group.b.c == 1) {
                for (int index = 0; index < group.a; index++) {
                    j1.N_2 metadata = group.b.d[index].l;
                    if (metadata != null) {
                        for (j1.M_2 entry : metadata.a) {
                            o3.h_2 pattern = ReplayGain.gainPattern;
                            String string = entry.toString();
                            g3.h_2.e("entry", string);
                            o3.f_2 match = ReplayGain.gainPattern.a(string);
                            R2.g_2 pair;
                            if (match != null) {
                                // Capture 1 is checked against "album" and capture 2 is the gain;
                                // if A0 rejects it or parseDouble throws, the entry is skipped.
                                // Later matches overwrite earlier ones, so the last track and
                                // album gains found win.
                                Boolean isAlbum = o3.q_2.B0((String) ((o3.e_2) match.a()).get(1), "album");
                                String str = (String) ((o3.e_2) match.a()).get(2);
                                g3.h_2.e("<this>", str);
                                Double value = null;
                                try {
                                    if (o3.p_2.A0(str)) {
                                        value = Double.valueOf(Double.parseDouble(str));
                                    }
                                } catch (NumberFormatException unused) {
                                }
                                pair = value != null ? new R2.g_2(isAlbum, value) : null;
                            } else {
                                pair = null;
                            }
                            if (pair != null) {
                                album = (Boolean) pair.i;
                                double gain = ((Number) pair.j).doubleValue();
                                if (album) {
                                    albumGain = gain;
                                } else {
                                    trackGain = gain;
                                }
                            }
                        }
                    }
                }
            }
        }
        PlaybackService playbackService = this.service;
        Double currentTrackGain = playbackService.trackGain;
        // This returns early only when both values equal the stored ones, with two nulls counting
        // as equal. Stored track -6.5 and album null against new -6.5 and null returns here, while
        // a new album gain of -7.0 stores both and reruns applyAudioSettings.
        if (trackGain != null ? currentTrackGain != null && trackGain.doubleValue() == currentTrackGain.doubleValue() : currentTrackGain == null) {
            Double currentAlbumGain = playbackService.albumGain;
            if (albumGain != null) {
                if (currentAlbumGain != null && albumGain.doubleValue() == currentAlbumGain.doubleValue()) {
                    return;
                }
            } else if (currentAlbumGain == null) {
                return;
            }
        }
        playbackService.trackGain = trackGain;
        playbackService.albumGain = albumGain;
        playbackService.applyAudioSettings();
    }

    @Override // j1.X_2
    public final void s(j1.I_2 mediaItem, int reason) {
        int flag = PlaybackService.DEFAULT_FLAG;
        PlaybackService playbackService = this.service;
        playbackService.saveQueueState();
        // gainRamp is true only for reason 1, and the gapless check below depends on it.
        playbackService.setGainRamp(reason == 1);
        kotlinx.coroutines.CoroutineScope scope = playbackService.scope;
        if (mediaItem != null && playbackService.getSettings().rememberLongPosition && PlaybackService.isLongTrack(mediaItem)) {
            q3.x_2.q(scope, null, new ResumePositionSeeker(playbackService, mediaItem), 3);
        }
        // Both gains are cleared before applyAudioSettings, so the previous item's values are not
        // applied; r stores new ones and reruns applyAudioSettings when the new tracks carry
        // matching tags.
        playbackService.trackGain = null;
        playbackService.albumGain = null;
        playbackService.applyAudioSettings();
        // PlayerPauseResume is launched only when reason was 1, the DSP state is not gapless and
        // j() is true.
        if (playbackService.getGainRamp() && !((SoundState) playbackService.app().soundSettings().dspSettings.getValue()).gapless) {
            q1.w_2 player = playbackService.player;
            if (player == null) {
                g3.h_2.h("player");
                throw null;
            }
            if (player.j()) {
                q3.x_2.q(scope, null, new PlayerPauseResume(playbackService), 3);
            }
        }
    }
}
