/*
 * Either moves a queue entry from fromIndex to toIndex on a controller (mode 0) or writes an
 * equalizer band's semantics (any other mode). In the second mode, fromIndex picks a label from
 * EqualizerPresets.frequencyLabels and toIndex is used as a number of decibels.
 */
package app.hq.sound;

import app.library.EqualizerPresets;

import f3.c_2;

import o2.w_2;
import o2.x_2;

import w0.i_2;
import w0.q_2;

import kotlin.Unit;

import g3.h_2;

import m1.a_2;

public final class MediaControllerAction implements c_2 {
    public final int mode;
    public final int fromIndex;
    public final int toIndex;


    public MediaControllerAction(int fromIndex, int toIndex, int mode) {
        this.mode = mode;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public final Object b(Object obj) {
        switch(mode) {
            case 0:
                x_2 mediaController = (x_2) obj;
                h_2.e("c", mediaController);
                // The move happens only if both indices are within 0 to k() - 1 and differ. With
                // k() = 4, moving 3 to 0 proceeds, while 4 to 0 or 2 to 2 is skipped.
                if (fromIndex != toIndex && fromIndex >= 0 && fromIndex < mediaController.k() && toIndex >= 0 && toIndex < mediaController.k()) {
                    mediaController.y();
                    w_2 mediaControllerImpl = mediaController.c;
                    if (!mediaControllerImpl.r()) {
                        a_2.l("MediaController", "The controller is not connected. Ignoring moveMediaItem().");
                    } else {
                        mediaControllerImpl.s(fromIndex, toIndex);
                    }
                }
                return Unit.INSTANCE;

            default:
                i_2 semanticsScope = (i_2) obj;
                h_2.e("$this$semantics", semanticsScope);
                // fromIndex is used as a list index here, so it must be within the bounds of
                // frequencyLabels.
                q_2.d(semanticsScope, EqualizerPresets.frequencyLabels.get(fromIndex) + " hertz");
                // toIndex is written as a plain integer followed by " decibels".
                q_2.g(semanticsScope, toIndex + " decibels");
                return Unit.INSTANCE;

        }
    }
}
