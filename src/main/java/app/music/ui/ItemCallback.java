/*
 * Implements three two-argument callbacks, chosen by kind and fixed by the constructor used: 0
 * redraws the lyrics panel for a song, 1 turns a pointer position into a fraction of a track's
 * width and reports it, and 2 redraws the crop screen for a bitmap. The three Object fields hold
 * different types per kind, and h casts them back accordingly.
 */
package app.music.ui;

import android.graphics.Bitmap;

import app.library.Song;

import app.music.MusicUtils;

import viewmodel.MainViewModel;

public final class ItemCallback implements f3.e_2 {
    public final Object context;
    public final int kind;
    public final Object target;
    public final Object value;

    public ItemCallback(j0.B_2 sliderTrack, f3.c_2 onChange, G.e0_2 fractionState) {
        this.kind = 1;
        this.context = sliderTrack;
        this.target = onChange;
        this.value = fractionState;
    }

    public ItemCallback(MainViewModel mainViewModel, Song song, f3.a_2 onClose, int changed) {
        this.kind = 0;
        this.context = mainViewModel;
        this.target = song;
        this.value = onClose;
    }

    /**
     * The dismiss callback goes into value and the content into target, the order the kind 2
     * branch of h reads them in.
     */
    public ItemCallback(Bitmap bitmap, f3.a_2 onDismiss, f3.f_2 content, int changed) {
        this.kind = 2;
        this.context = bitmap;
        this.value = onDismiss;
        this.target = content;
    }

    @Override
    public final Object h(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                G.p_2 composer = (G.p_2) first;
                // The changed constructor argument is not kept; a fixed 385 is passed through
                // G.d_2.V on every call.
                int updatedFlags = G.d_2.V(385);
                MusicUtils.LyricsPanel((MainViewModel) this.context, (Song) this.target, (f3.a_2) this.value, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                j0.r_2 change = (j0.r_2) first;
                float xCoordinate = Y.c_2.e(change.c);
                // The width is the upper 32 bits of the track's packed E field.
                int width = (int) (((j0.B_2) this.context).E >> 32);
                G.e0_2 fractionState = (G.e0_2) this.value;
                // The x position divided by the width is passed with bounds 0 and 1; with x 150
                // and width 300 this is 0.5. The value read back from fractionState is what
                // onChange receives.
                fractionState.i(k1.d_2.D(xCoordinate / width, 0.0f, 1.0f));
                ((f3.c_2) this.target).b(fractionState.h());
                return kotlin.Unit.INSTANCE;
            }
            default: {
                G.p_2 composer = (G.p_2) first;
                int updatedFlags = G.d_2.V(49);
                android.support.v4.media.session.ImageCropPanelsKt.CropScreen((Bitmap) this.context, (f3.a_2) this.value, (f3.f_2) this.target, (runtime.UiComposer) composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
