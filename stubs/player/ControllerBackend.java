// Stand-in for media3's MediaControllerImpl under the invented name player.ControllerBackend.
package player;

public interface ControllerBackend {
    boolean isConnected();

    void pause();

    boolean hasNextMediaItem();

    void seekToNextMediaItem();

    void seekToPreviousMediaItem();
}
