/*
 * Copies the sample rate E of each format reported to g into the media session extras under
 * "hq.sampleRate"; nothing happens while mediaSession is null.
 */
package app.hq.sound;

import android.os.Bundle;

import app.hq.music.playback.PlaybackService;

import o2.D0_2;
import o2.h0_2;
import o2.w0_2;

public final class SessionFormatHandler implements r1.b_2 {
    public final PlaybackService service;

    public SessionFormatHandler(PlaybackService service) {
        this.service = service;
    }

    // Publishes the sample rate of the current format in the session extras.
    @Override // r1.b_2
    public final void g(r1.a_2 eventTime, j1.p_2 format) {
        g3.h_2.e("format", format);
        w0_2 session = this.service.mediaSession;
        if (session != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("hq.sampleRate", format.E);
            // The extras are stored on the session's D field before being passed to c wrapped in
            // an h0_2.
            Bundle extras = new Bundle(bundle);
            D0_2 sessionImpl = session.a;
            sessionImpl.D = extras;
            sessionImpl.c(new h0_2(extras));
        }
    }
}
