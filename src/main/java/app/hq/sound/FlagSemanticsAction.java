/*
 * Applies one boolean to whatever object its mode expects. Mode 0 calls x(flag) on a controller,
 * and mode 2 passes 1.0f or 0.4f to a graphics-layer scope. Mode 6 returns a changed
 * PlaybackSettings copy. Every other mode writes semantics properties through q_2. Each call casts
 * its argument to the type its mode expects, so a mismatched mode and argument throws
 * ClassCastException.
 */
package app.hq.sound;

import app.library.PlaybackSettings;

import f3.c_2;

import k1.d_2;

import Z.K_2;

import o2.x_2;

import w0.i_2;
import w0.q_2;

import kotlin.Unit;

import g3.h_2;

public final class FlagSemanticsAction implements c_2 {
    public final int mode;
    public final boolean flag;

    public FlagSemanticsAction(int mode, boolean flag) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final Object b(Object it) {
        switch(mode) {

            case 0:
                x_2 controller = (x_2) it;
                h_2.e("it", controller);
                controller.x(flag);
                return Unit.INSTANCE;

            case 1:
                i_2 semanticsScope = (i_2) it;
                h_2.e("$this$semantics", semanticsScope);
                // Modes 1, 5, 7 and 8 make the same two calls with 3, and mode 3 differs only by
                // passing 4.
                q_2.e(semanticsScope, 3);
                q_2.f(semanticsScope, flag);

                return Unit.INSTANCE;

            case 2:
                K_2 graphicsLayerScope = (K_2) it;
                h_2.e("$this$graphicsLayer", graphicsLayerScope);
                // Passes 1.0f when flag is true and 0.4f when it is false.
                graphicsLayerScope.a(flag ? 1.0f : 0.4f);
                return Unit.INSTANCE;

            case 3:
                i_2 semanticsScope2 = (i_2) it;
                h_2.e("$this$semantics", semanticsScope2);
                q_2.e(semanticsScope2, 4);
                q_2.f(semanticsScope2, flag);

                return Unit.INSTANCE;

            case 4:
                i_2 semanticsScope3 = (i_2) it;
                h_2.e("$this$semantics", semanticsScope3);
                // The string written here is "Liked" or "Not liked", picked by flag.
                q_2.g(semanticsScope3, flag ? "Liked" : "Not liked");

                return Unit.INSTANCE;

            case 5:
                i_2 semanticsScope4 = (i_2) it;
                h_2.e("$this$semantics", semanticsScope4);
                q_2.e(semanticsScope4, 3);
                q_2.f(semanticsScope4, flag);
                return Unit.INSTANCE;

            case 6:

                PlaybackSettings playbackSettings = (PlaybackSettings) it;
                h_2.e("it", playbackSettings);
                // The step is +10 when flag is true and -10 when it is false, so minSeconds 115
                // gives 125 going into d_2.E with bounds 0 and 120.
                int delta = flag ? 10 : -10;
                // 510 is 111111110 in binary, so bit 0 is the only bit left clear. The result is a
                // new object and the input is not changed.
                return PlaybackSettings.copy(playbackSettings, d_2.E(playbackSettings.minSeconds + delta, 0, 120),
                        false, false, false, false, false, false, null, null, 510);

            case 7:
                i_2 semanticsScope5 = (i_2) it;
                h_2.e("$this$semantics", semanticsScope5);
                q_2.e(semanticsScope5, 3);
                q_2.f(semanticsScope5, flag);
                return Unit.INSTANCE;

            case 8:
                i_2 semanticsScope6 = (i_2) it;
                h_2.e("$this$semantics", semanticsScope6);
                q_2.e(semanticsScope6, 3);
                q_2.f(semanticsScope6, flag);
                return Unit.INSTANCE;

            default:
                i_2 semanticsScope7 = (i_2) it;
                h_2.e("$this$semantics", semanticsScope7);
                // The default branch passes 2 to q_2.e and writes "On" or "Off" through q_2.g, not
                // a boolean through q_2.f.
                q_2.e(semanticsScope7, 2);
                q_2.g(semanticsScope7, flag ? "On" : "Off");
                return Unit.INSTANCE;
        }

    }

}
