package player;

import java.util.List;

/**
 * The queue part of the player's state, under the names the up-next sheet reads (UpNextSheet);
 * app.hq.sound.PlayerUiState is the one implementation: its ids, index, order, orderPos and shuffle.
 */
public abstract class QueueState {
    public final List songIds;
    public final int currentIndex;
    public final List playOrder;
    public final int orderPosition;
    public final boolean shuffle;

    protected QueueState(List songIds, int currentIndex, List playOrder, int orderPosition, boolean shuffle) {
        this.songIds = songIds;
        this.currentIndex = currentIndex;
        this.playOrder = playOrder;
        this.orderPosition = orderPosition;
        this.shuffle = shuffle;
    }
}
