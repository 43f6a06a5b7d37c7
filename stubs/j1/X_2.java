// Stand-in for media3's Player.Listener under its short name j1.X_2: the short-named callbacks, fed from the real ones.
package j1;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;

public interface X_2 extends Player.Listener {
    /** onTimelineChanged */
    default void I(i0_2 timeline, int reason) {}
    /** onPlayWhenReadyChanged (arguments swapped by the optimizer) */
    default void M(int reason, boolean playWhenReady) {}
    /** onIsPlayingChanged */
    default void U(boolean isPlaying) {}
    /** onPlaybackStateChanged */
    default void i(int playbackState) {}
    /** onPositionDiscontinuity */
    default void o(int reason, Y_2 oldPosition, Y_2 newPosition) {}
    /** onTracksChanged */
    default void r(q0_2 tracks) {}
    /** onMediaItemTransition */
    default void s(I_2 mediaItem, int reason) {}
    /** onEvents */
    default void n(Z_2 player, W_2 events) {}

    /**
     * Each bridge casts to the short-named subclass, so a Timeline, PositionInfo, Tracks,
     * MediaItem, Player or Events of another class throws ClassCastException, where media3's
     * listener accepts any.
     */
    @Override default void onTimelineChanged(Timeline timeline, int reason) { I((i0_2) timeline, reason); }
    @Override default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) { M(reason, playWhenReady); }
    @Override default void onIsPlayingChanged(boolean isPlaying) { U(isPlaying); }
    @Override default void onPlaybackStateChanged(int playbackState) { i(playbackState); }
    @Override default void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        o(reason, (Y_2) oldPosition, (Y_2) newPosition);
    }
    @Override default void onTracksChanged(Tracks tracks) { r((q0_2) tracks); }
    @Override default void onMediaItemTransition(MediaItem mediaItem, int reason) { s((I_2) mediaItem, reason); }
    @Override default void onEvents(Player player, Player.Events events) { n((Z_2) player, (W_2) events); }
}
