// Stand-in for media3's MediaController under the invented name player.PlayerController (mediaController = its impl).
package player;

import androidx.media3.session.MediaController;

public abstract class PlayerController implements MediaController, j1.Z_2 {
    public final ControllerBackend mediaController;

    protected PlayerController(ControllerBackend mediaController) {
        this.mediaController = mediaController;
    }

    public final int currentMediaItemIndex() {
        return getCurrentMediaItemIndex();
    }

    public final int mediaItemCount() {
        return getMediaItemCount();
    }

    public final int playbackState() {
        return getPlaybackState();
    }

    /** verifyApplicationThread */
    public abstract void checkConnection();

    /** seekToDefaultPosition(index) */
    public final void seekTo(int mediaItemIndex) {
        seekToDefaultPosition(mediaItemIndex);
    }

    /**
     * Overload not in media3's MediaController, which takes an int index; a long index is narrowed
     * to int here.
     */
    public final void removeMediaItem(long index) {
        removeMediaItem((int) index);
    }
}
