/*
 * Builds a line of text from a song's title and hands it, with the scope object the function is
 * invoked with, to w0.q_2.d.
 */
package app.music.ui;

import app.library.Song;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenPlayerDescription implements Function1 {

    public final int mode;
    public final Song track;

    public OpenPlayerDescription(Song track, int mode) {
        this.mode = mode;
        this.track = track;
    }

    public final Object invoke(Object o) {
        w0.i_2 semanticsScope = (w0.i_2) o;
        // Mode 0 gives "Open the player: " plus the title, and any other mode gives "Resume " plus
        // it, so the title Intro with mode 1 yields "Resume Intro".
        switch (mode) {
            case 0:
                w0.q_2.d(semanticsScope, "Open the player: " + track.title);
                return Unit.INSTANCE;
            default:
                w0.q_2.d(semanticsScope, "Resume " + track.title);
                return Unit.INSTANCE;
        }
    }
}
