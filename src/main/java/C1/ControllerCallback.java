package C1;

import androidx.media3.session.MediaController;

import app.hq.sound.PlaybackController;
import app.hq.sound.PlayerEventListener;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Runs when the controller future of PlaybackController.connect completes (kind 3, the only kind used): keeps
 * the controller, listens to its player, publishes the first state and runs the actions queued while connecting.
 */
public final class ControllerCallback implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object future;

    public ControllerCallback(int kind, Object owner, Object future) {
        this.kind = kind;
        this.owner = owner;
        this.future = future;
    }

    @Override
    public final void run() {
        PlaybackController playbackController = (PlaybackController) this.owner;
        MediaController controller;
        try {
            controller = (MediaController) ((ListenableFuture) this.future).get();
        } catch (Exception e) {
            // A failed connection leaves the queued actions for the next connect().
            playbackController.setConnecting(false);
            return;
        }
        playbackController.mediaController = controller;
        playbackController.setConnecting(false);
        controller.addListener(new PlayerEventListener(playbackController, (o2.x_2) controller));
        playbackController.updateState(controller);
        ArrayList<Function1<MediaController, kotlin.Unit>> actions = new ArrayList<>(playbackController.getPendingActions());
        playbackController.getPendingActions().clear();
        for (Function1<MediaController, kotlin.Unit> action : actions) {
            action.invoke(controller);
        }
    }
}
