/*
 * Turns a list of Song objects into media items and hands them to the controller passed to b. Mode
 * 0 inserts them just after the position that f() reports, and any other mode passes them to y on
 * the controller's inner object. In both modes, a controller whose k() is 0 gets nothing appended;
 * PlaybackController.startPlayback is called with the songs from index 0 instead. The add call is
 * skipped, with a log line, when r() on the inner object returns false.
 */
package app.hq.sound;

import app.library.Song;

import app.music.MusicUtils;

import f3.c_2;

import S2.p_2;

import o2.w_2;
import o2.x_2;

import kotlin.Unit;

import g3.h_2;

import m1.a_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AddMediaItemsAction implements c_2 {
    public final int mode;
    public final List items;
    public final PlaybackController owner;

    public AddMediaItemsAction(PlaybackController owner, List items, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object b(Object mc) {
        x_2 mediaController = (x_2) mc;
        // Mode 0 and the default branch differ only in the final call. Mode 0 uses t(addIndex,
        // items) and the default uses y(items), which takes no position.
        switch (mode) {

            case 0:
                h_2.e("c", mediaController);
                // When k() is 0 there is nothing to insert after, so startPlayback rebuilds
                // playback from items at index 0 and position 0L instead.
                if (mediaController.k() == 0) {
                    PlaybackController.startPlayback(owner, items, 0, null, false, 0L, false);
                } else {
                    // If f() returns 3, the new items are passed with index 4, so they follow that
                    // entry rather than replace it.
                    int addIndex = mediaController.f() + 1;
                    ArrayList mediaItems = new ArrayList(p_2.S(items));
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        mediaItems.add(MusicUtils.toMediaItem((Song) iterator.next()));
                    }
                    // y() on the controller runs before its inner object c is read and checked
                    // with r().
                    mediaController.y();
                    w_2 mediaControllerImpl = mediaController.c;
                    if (!mediaControllerImpl.r()) {
                        a_2.l("MediaController", "The controller is not connected. Ignoring addMediaItems().");
                    } else {
                        mediaControllerImpl.t(addIndex, mediaItems);
                    }
                }
                return Unit.INSTANCE;

            default:
                h_2.e("c", mediaController);
                if (mediaController.k() == 0) {
                    PlaybackController.startPlayback(owner, items, 0, null, false, 0L, false);
                } else {
                    ArrayList mediaItems2 = new ArrayList(p_2.S(items));
                    Iterator iterator2 = items.iterator();
                    while (iterator2.hasNext()) {
                        mediaItems2.add(MusicUtils.toMediaItem((Song) iterator2.next()));
                    }
                    mediaController.y();
                    w_2 mediaControllerImpl2 = mediaController.c;
                    if (!mediaControllerImpl2.r()) {
                        a_2.l("MediaController", "The controller is not connected. Ignoring addMediaItems().");
                    } else {
                        mediaControllerImpl2.y(mediaItems2);
                    }
                }
                return Unit.INSTANCE;
        }
    }

}
