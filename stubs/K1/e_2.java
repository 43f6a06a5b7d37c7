// Stand-in for media3's BasePlayer under its short name K1.e_2: the convenience methods over the player core (d = play, u = pause, t = isPlaying, f = current item).
package K1;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;

import java.util.Collections;
import java.util.List;

public abstract class e_2 implements j1.Z_2 {
    /** The scratch window (BasePlayer.window). */
    public final j1.h0_2 a = new j1.h0_2();

    /** seekTo with the command that asked for it; every seek of the player goes through here. */
    public abstract void seekTo(int mediaItemIndex, long positionMs, int seekCommand, boolean isRepeatingCurrentItem);

    public final void d() { play(); }
    public final void u() { pause(); }
    public final boolean t() { return isPlaying(); }
    public final j1.I_2 f() { return getCurrentMediaItem(); }

    @Override public final void play() { setPlayWhenReady(true); }
    @Override public final void pause() { setPlayWhenReady(false); }

    @Override
    public final boolean isPlaying() {
        return getPlaybackState() == Player.STATE_READY && getPlayWhenReady() && getPlaybackSuppressionReason() == Player.PLAYBACK_SUPPRESSION_REASON_NONE;
    }

    @Override
    public final j1.I_2 getCurrentMediaItem() {
        Timeline timeline = getCurrentTimeline();
        return timeline.isEmpty() ? null : (j1.I_2) timeline.getWindow(getCurrentMediaItemIndex(), a).mediaItem;
    }

    @Override public final int getMediaItemCount() { return getCurrentTimeline().getWindowCount(); }
    @Override public final MediaItem getMediaItemAt(int index) { return getCurrentTimeline().getWindow(index, a).mediaItem; }
    @Override public final int getCurrentWindowIndex() { return getCurrentMediaItemIndex(); }

    @Override
    public final int getNextMediaItemIndex() {
        Timeline timeline = getCurrentTimeline();
        return timeline.isEmpty() ? C.INDEX_UNSET
                : timeline.getNextWindowIndex(getCurrentMediaItemIndex(), repeatModeForNavigation(), getShuffleModeEnabled());
    }

    @Override
    public final int getPreviousMediaItemIndex() {
        Timeline timeline = getCurrentTimeline();
        return timeline.isEmpty() ? C.INDEX_UNSET
                : timeline.getPreviousWindowIndex(getCurrentMediaItemIndex(), repeatModeForNavigation(), getShuffleModeEnabled());
    }

    private int repeatModeForNavigation() {
        int repeatMode = getRepeatMode();
        return repeatMode == Player.REPEAT_MODE_ONE ? Player.REPEAT_MODE_OFF : repeatMode;
    }

    @Override public final boolean hasNextMediaItem() { return getNextMediaItemIndex() != C.INDEX_UNSET; }
    @Override public final boolean hasPreviousMediaItem() { return getPreviousMediaItemIndex() != C.INDEX_UNSET; }

    @Override public final void seekTo(long positionMs) { seekTo(getCurrentMediaItemIndex(), positionMs, 5, false); }
    @Override public final void seekTo(int mediaItemIndex, long positionMs) { seekTo(mediaItemIndex, positionMs, 10, false); }
    @Override public final void seekToDefaultPosition() { seekTo(getCurrentMediaItemIndex(), C.TIME_UNSET, 4, false); }
    @Override public final void seekToDefaultPosition(int mediaItemIndex) { seekTo(mediaItemIndex, C.TIME_UNSET, 10, false); }

    @Override
    public final void seekToNextMediaItem() {
        int next = getNextMediaItemIndex();
        // Always passes false for isRepeatingCurrentItem, whereas media3's BasePlayer passes true
        // when the next index equals the current one.
        if (next != C.INDEX_UNSET) seekTo(next, C.TIME_UNSET, 8, false);
    }

    @Override
    public final void seekToPreviousMediaItem() {
        int previous = getPreviousMediaItemIndex();
        // Always passes false for isRepeatingCurrentItem, whereas BasePlayer passes true when the
        // previous index equals the current one.
        if (previous != C.INDEX_UNSET) seekTo(previous, C.TIME_UNSET, 6, false);
    }

    @Override
    public final void seekToNext() {
        // This returns only on an empty timeline. BasePlayer also returns while an ad plays, and
        // with no next item it seeks a live dynamic item to its default position.
        if (getCurrentTimeline().isEmpty()) return;
        if (hasNextMediaItem()) seekToNextMediaItem();
    }

    /** Goes to the previous item within the first 3 s of this one, else back to this item's start. */
    @Override
    public final void seekToPrevious() {
        if (getCurrentTimeline().isEmpty()) return;
        // The 3000 ms limit is fixed, where BasePlayer reads getMaxSeekToPreviousPosition().
        // BasePlayer's ad check and its case for a live item that cannot seek are absent here.
        if (hasPreviousMediaItem() && getCurrentPosition() <= 3000L) {
            seekToPreviousMediaItem();
        } else {
            seekTo(getCurrentMediaItemIndex(), 0L, 7, false);
        }
    }

    @Override public final void setMediaItem(MediaItem mediaItem) { setMediaItems(Collections.singletonList(mediaItem)); }
    @Override public final void setMediaItems(List<MediaItem> mediaItems) { setMediaItems(mediaItems, true); }
    @Override public final void addMediaItem(MediaItem mediaItem) { addMediaItems(Collections.singletonList(mediaItem)); }
    @Override public final void addMediaItem(int index, MediaItem mediaItem) { addMediaItems(index, Collections.singletonList(mediaItem)); }
    @Override public final void addMediaItems(List<MediaItem> mediaItems) { addMediaItems(Integer.MAX_VALUE, mediaItems); }

    @Override
    public final void moveMediaItem(int currentIndex, int newIndex) {
        if (currentIndex != newIndex) moveMediaItems(currentIndex, currentIndex + 1, newIndex);
    }

    @Override public final void replaceMediaItem(int index, MediaItem mediaItem) { replaceMediaItems(index, index + 1, Collections.singletonList(mediaItem)); }
    @Override public final void removeMediaItem(int index) { removeMediaItems(index, index + 1); }
    @Override public final void clearMediaItems() { removeMediaItems(0, Integer.MAX_VALUE); }
}
