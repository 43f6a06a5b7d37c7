// Stand-in for androidx.media3.common.Timeline: the playlist's windows (one per media item) in list and shuffle order.
package androidx.media3.common;

import java.util.Collections;
import java.util.List;

/** The real name; every instance is a {@link j1.i0_2} (o() = getWindowCount, m() = getWindow). */
public abstract class Timeline {
    public static final Timeline EMPTY = new j1.i0_2(Collections.emptyList(), new int[0], Collections.emptyList());

    private final List<MediaItem> items;
    private final int[] shuffled;
    private final int[] shuffledIndex;
    private final List<Long> durationsMs;

    /** items in list order; shuffled = the list indices in shuffle order; durations per item (C.TIME_UNSET if unknown). */
    protected Timeline(List<MediaItem> items, int[] shuffled, List<Long> durationsMs) {
        this.items = items;
        this.shuffled = shuffled;
        this.durationsMs = durationsMs;
        this.shuffledIndex = new int[shuffled.length];
        for (int i = 0; i < shuffled.length; i++) shuffledIndex[shuffled[i]] = i;
    }

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public final int getWindowCount() {
        return items.size();
    }

    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        if (isEmpty()) return C.INDEX_UNSET;
        return shuffleModeEnabled ? shuffled[0] : 0;
    }

    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        if (isEmpty()) return C.INDEX_UNSET;
        return shuffleModeEnabled ? shuffled[shuffled.length - 1] : getWindowCount() - 1;
    }

    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == Player.REPEAT_MODE_ONE) return windowIndex;
        if (windowIndex == getLastWindowIndex(shuffleModeEnabled)) {
            return repeatMode == Player.REPEAT_MODE_ALL ? getFirstWindowIndex(shuffleModeEnabled) : C.INDEX_UNSET;
        }
        return shuffleModeEnabled ? shuffled[shuffledIndex[windowIndex] + 1] : windowIndex + 1;
    }

    public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == Player.REPEAT_MODE_ONE) return windowIndex;
        if (windowIndex == getFirstWindowIndex(shuffleModeEnabled)) {
            return repeatMode == Player.REPEAT_MODE_ALL ? getLastWindowIndex(shuffleModeEnabled) : C.INDEX_UNSET;
        }
        return shuffleModeEnabled ? shuffled[shuffledIndex[windowIndex] - 1] : windowIndex - 1;
    }

    public final Window getWindow(int windowIndex, Window window) {
        return getWindow(windowIndex, window, 0L);
    }

    public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        // The projection argument is ignored and no default position is filled in, whereas
        // media3's getWindow can move a window's default position forward by that amount, which
        // matters for live windows.
        window.set(windowIndex, items.get(windowIndex), durationsMs.get(windowIndex));
        return window;
    }

    /** Timeline.Window; the player's scratch window is a {@link j1.h0_2} (c = mediaItem). */
    public static class Window {
        public Object uid;
        public MediaItem mediaItem;
        /**
         * The duration is held and returned in milliseconds as given; media3's Window keeps
         * durationUs and getDurationMs converts it from microseconds.
         */
        public long durationMs = C.TIME_UNSET;
        public long defaultPositionMs;
        public int firstPeriodIndex;

        protected void set(int index, MediaItem mediaItem, long durationMs) {
            this.uid = mediaItem;
            this.mediaItem = mediaItem;
            this.durationMs = durationMs;
            this.firstPeriodIndex = index;
        }

        public long getDurationMs() {
            return durationMs;
        }
    }
}
