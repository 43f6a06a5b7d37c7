/*
 * Applies one int value according to mode. It removes a queue entry (mode 0), sets the repeat mode
 * (1), or jumps to an entry and starts it (2). It can also write a lyrics-timing label (3) or
 * return a SoundState copy with value placed in one of five slots (4 to 8). The controller modes
 * check that value is an index below k() and not equal to f(), and skip the action otherwise.
 */
package app.hq.sound;

import app.library.LrcParser;
import app.library.SoundState;

import f3.c_2;

import o2.w_2;
import o2.x_2;

import w0.i_2;
import w0.q_2;

import kotlin.Unit;

import g3.h_2;

import m1.a_2;

public final class MediaCommandAction implements c_2 {
    public final int mode;
    public final int value;

    public MediaCommandAction(int value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object b(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                x_2 c = (x_2) obj;
                h_2.e("c", c);
                // With k() = 5 and f() = 2, a value of 2 or 5 is ignored and 4 is removed. A
                // negative value is always ignored.
                if (value >= 0 && value < c.k() && value != c.f()) {
                    c.y();
                    w_2 impl = c.c;
                    if (!impl.r()) {
                        a_2.l("MediaController", "The controller is not connected. Ignoring removeMediaItem().");
                    } else {
                        impl.E(value);
                    }
                }

                return unit;
            case 1:
                x_2 it = (x_2) obj;
                h_2.e("it", it);

                it.y();
                w_2 impl2 = it.c;
                if (!impl2.r()) {
                    a_2.l("MediaController", "The controller is not connected. Ignoring setRepeatMode().");
                } else {
                    // The repeat value goes through unchecked. The only guard is the connection
                    // check above.
                    impl2.f(value);
                }
                return unit;
            case 2:
                x_2 c2 = (x_2) obj;
                h_2.e("c", c2);
                // Same guard as mode 0. After w(value), b() is called only when c() returns 1, and
                // d() is called in every case that passes the guard.
                if (value >= 0 && value < c2.k() && value != c2.f()) {
                    c2.w(value);
                    if (c2.c() == 1) {
                        c2.b();
                    }
                    c2.d();
                }
                return unit;
            case 3:
                i_2 semanticsScope = (i_2) obj;
                h_2.e("$this$semantics", semanticsScope);
                o3.h_2 pattern = LrcParser.timestampPattern;
                // The label text comes from LrcParser.formatOffset(value). The pattern local above
                // it is never read.
                q_2.d(semanticsScope, "Lyrics timing " + LrcParser.formatOffset(value) + ". Tap to change");
                return unit;
            case 4:
                SoundState soundState = (SoundState) obj;
                h_2.e("it", soundState);
                // Each SoundState mode passes value in one argument slot and a mask whose only
                // clear bit is that slot's bit. Here 507 (111111011) leaves bit 2 clear for the
                // third slot, 503 leaves bit 3 clear, 495 bit 4, 509 bit 1 and 510 bit 0.
                return  SoundState.copy(soundState, 0, 0, this.value, 0, 0, false, false, false, null, 507);
            case 5:
                SoundState soundState2 = (SoundState) obj;
                h_2.e("it", soundState2);
                return SoundState.copy(soundState2, 0, 0,0, this.value, 0, false, false, false, null, 503);
            case 6:
                SoundState soundState3 = (SoundState) obj;
                h_2.e("it", soundState3);
                return SoundState.copy(soundState3, 0, 0,0, 0, this.value,false,false,false, null, 495);
            case 7:
                SoundState soundState4 = (SoundState) obj;
                h_2.e("it", soundState4);
                return SoundState.copy(soundState4, 0, this.value,0, 0, 0, false, false, false, null, 509);
            default:
                SoundState soundState5 = (SoundState) obj;
                h_2.e("it", soundState5);
                return SoundState.copy(soundState5, this.value, 0,0, 0, 0,false,false,false, null, 510);
        }
    }
}
