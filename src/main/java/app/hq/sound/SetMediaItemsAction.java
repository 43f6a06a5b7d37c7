/*
 * Loads a whole song list into the controller and optionally starts playing it. The shuffle flag
 * is applied before the start entry is chosen. With shuffle on and a negative startIndex, the
 * entry is picked at random; otherwise startIndex goes through k1.d_2.E with bounds 0 and
 * o_2.N(items). The media items, index and position are passed together to e, then b() is called,
 * and d() follows only when playWhenReady is true.
 */
package app.hq.sound;

import app.library.Song;

import app.music.MusicUtils;

import f3.c_2;

import S2.o_2;
import S2.p_2;

import o2.x_2;

import kotlin.Unit;

import g3.h_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class SetMediaItemsAction implements c_2 {

    public final List items;

    public final boolean playWhenReady;
    public final long positionMs;
    public final int startIndex;
    public final boolean shuffle;

    public SetMediaItemsAction(boolean shuffle, int startIndex, List items, long positionMs, boolean playWhenReady) {
        this.shuffle = shuffle;
        this.startIndex = startIndex;
        this.items = items;
        this.positionMs = positionMs;
        this.playWhenReady = playWhenReady;
    }

    @Override
    public final Object b(Object obj) {
        x_2 mediaController = (x_2) obj;
        h_2.e("c", mediaController);
        // x(shuffle) runs first, before the controller receives any items.
        mediaController.x(this.shuffle);
        int index;

        if (this.shuffle && this.startIndex < 0) {
            // No start position given while shuffling: pick a random one
            l3.d_2 indices = o_2.M(this.items);
            kotlin.random.Random random = j3.e_2.i;
            try {
                // randomInRange gets the range from o_2.M(items). An IllegalArgumentException from
                // it is rethrown as NoSuchElementException with the same message.
                index = MusicUtils.randomInRange(indices);
            } catch (IllegalArgumentException e) {
                throw new NoSuchElementException(e.getMessage());
            }
        } else {
            // A startIndex of 7 with N(items) = 4 gives d_2.E(7, 0, 4). A negative startIndex with
            // shuffle off also lands here.
            index = k1.d_2.E(this.startIndex, 0, o_2.N(this.items));
        }
        List arrayList = new ArrayList(p_2.S(this.items));
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            arrayList.add(MusicUtils.toMediaItem((Song) it.next()));
        }
        // The index and positionMs go in the same call as the items, so the controller gets them
        // together.
        mediaController.e(arrayList, index, this.positionMs);
        mediaController.b();
        if (this.playWhenReady) {
            mediaController.d();
        }
        return Unit.INSTANCE;
    }

}
