// Stand-in for androidx.media3.common.Player: the player API the app and the session use, its listener, events and position info.
package androidx.media3.common;

import java.util.List;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    int PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST = 1;
    int PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS = 2;
    int PLAY_WHEN_READY_CHANGE_REASON_AUDIO_BECOMING_NOISY = 3;
    int PLAY_WHEN_READY_CHANGE_REASON_REMOTE = 4;
    int PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM = 5;

    int PLAYBACK_SUPPRESSION_REASON_NONE = 0;
    int PLAYBACK_SUPPRESSION_REASON_TRANSIENT_AUDIO_FOCUS_LOSS = 1;

    int TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED = 0;
    int TIMELINE_CHANGE_REASON_SOURCE_UPDATE = 1;

    int MEDIA_ITEM_TRANSITION_REASON_REPEAT = 0;
    int MEDIA_ITEM_TRANSITION_REASON_AUTO = 1;
    int MEDIA_ITEM_TRANSITION_REASON_SEEK = 2;
    int MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED = 3;

    int DISCONTINUITY_REASON_AUTO_TRANSITION = 0;
    int DISCONTINUITY_REASON_SEEK = 1;
    int DISCONTINUITY_REASON_REMOVE = 4;

    int EVENT_TIMELINE_CHANGED = 0;
    int EVENT_MEDIA_ITEM_TRANSITION = 1;
    int EVENT_TRACKS_CHANGED = 2;
    int EVENT_PLAYBACK_STATE_CHANGED = 4;
    int EVENT_PLAY_WHEN_READY_CHANGED = 5;
    int EVENT_PLAYBACK_SUPPRESSION_REASON_CHANGED = 6;
    int EVENT_IS_PLAYING_CHANGED = 7;
    int EVENT_REPEAT_MODE_CHANGED = 8;
    int EVENT_SHUFFLE_MODE_ENABLED_CHANGED = 9;
    int EVENT_PLAYER_ERROR = 10;
    int EVENT_POSITION_DISCONTINUITY = 11;
    int EVENT_PLAYBACK_PARAMETERS_CHANGED = 12;
    int EVENT_MEDIA_METADATA_CHANGED = 14;
    int EVENT_VOLUME_CHANGED = 22;

    void addListener(Listener listener);
    void removeListener(Listener listener);

    Timeline getCurrentTimeline();
    int getMediaItemCount();
    MediaItem getMediaItemAt(int index);
    MediaItem getCurrentMediaItem();
    int getCurrentMediaItemIndex();
    /** Deprecated name of {@link #getCurrentMediaItemIndex()}. */
    int getCurrentWindowIndex();
    int getNextMediaItemIndex();
    int getPreviousMediaItemIndex();
    boolean hasNextMediaItem();
    boolean hasPreviousMediaItem();

    void setMediaItem(MediaItem mediaItem);
    void setMediaItems(List<MediaItem> mediaItems);
    void setMediaItems(List<MediaItem> mediaItems, boolean resetPosition);
    void setMediaItems(List<MediaItem> mediaItems, int startIndex, long startPositionMs);
    void addMediaItem(MediaItem mediaItem);
    void addMediaItem(int index, MediaItem mediaItem);
    void addMediaItems(List<MediaItem> mediaItems);
    void addMediaItems(int index, List<MediaItem> mediaItems);
    void moveMediaItem(int currentIndex, int newIndex);
    void moveMediaItems(int fromIndex, int toIndex, int newIndex);
    void replaceMediaItem(int index, MediaItem mediaItem);
    void replaceMediaItems(int fromIndex, int toIndex, List<MediaItem> mediaItems);
    void removeMediaItem(int index);
    void removeMediaItems(int fromIndex, int toIndex);
    void clearMediaItems();

    void prepare();
    void play();
    void pause();
    void stop();
    void release();
    void setPlayWhenReady(boolean playWhenReady);
    boolean getPlayWhenReady();
    int getPlaybackState();
    int getPlaybackSuppressionReason();
    boolean isPlaying();

    void setRepeatMode(int repeatMode);
    int getRepeatMode();
    void setShuffleModeEnabled(boolean shuffleModeEnabled);
    boolean getShuffleModeEnabled();

    void seekTo(long positionMs);
    void seekTo(int mediaItemIndex, long positionMs);
    void seekToDefaultPosition();
    void seekToDefaultPosition(int mediaItemIndex);
    void seekToNext();
    void seekToPrevious();
    void seekToNextMediaItem();
    void seekToPreviousMediaItem();

    long getDuration();
    long getCurrentPosition();
    long getBufferedPosition();

    PlaybackParameters getPlaybackParameters();
    void setPlaybackParameters(PlaybackParameters playbackParameters);
    float getVolume();
    void setVolume(float volume);
    Tracks getCurrentTracks();

    /** Player.Events: the set of EVENT_* flags of one dispatch round. */
    class Events {
        private final int[] flags;

        public Events(int... flags) {
            // The flags are taken as plain ints and copied as given, while media3 builds Events
            // from a FlagSet, which holds each flag once; so a repeated flag here counts twice in
            // size() and shows up twice in get().
            this.flags = flags.clone();
        }

        public boolean contains(int event) {
            for (int f : flags) if (f == event) return true;
            return false;
        }

        public boolean containsAny(int... events) {
            for (int e : events) if (contains(e)) return true;
            return false;
        }

        public int size() {
            return flags.length;
        }

        public int get(int index) {
            return flags[index];
        }
    }

    /** Player.PositionInfo; every instance is a {@link j1.Y_2} (c = mediaItem, b = mediaItemIndex, f = positionMs). */
    class PositionInfo {
        public final MediaItem mediaItem;
        public final int mediaItemIndex;
        public final long positionMs;

        /**
         * Only the item, its index and the position are kept; media3's PositionInfo also carries
         * the window and period uids, the period index, the content position and the ad group and
         * ad indices, none of which exist here.
         */
        public PositionInfo(MediaItem mediaItem, int mediaItemIndex, long positionMs) {
            this.mediaItem = mediaItem;
            this.mediaItemIndex = mediaItemIndex;
            this.positionMs = positionMs;
        }
    }

    /** Player.Listener: every callback defaults to nothing. */
    interface Listener {
        default void onEvents(Player player, Events events) {}
        default void onTimelineChanged(Timeline timeline, int reason) {}
        default void onMediaItemTransition(MediaItem mediaItem, int reason) {}
        default void onTracksChanged(Tracks tracks) {}
        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}
        default void onPlaybackStateChanged(int playbackState) {}
        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}
        default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}
        default void onIsPlayingChanged(boolean isPlaying) {}
        default void onRepeatModeChanged(int repeatMode) {}
        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}
        default void onPlayerError(PlaybackException error) {}
        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {}
        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}
        default void onVolumeChanged(float volume) {}
    }
}
