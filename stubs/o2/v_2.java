// Stand-in for media3's MediaController.Listener under its short name o2.v_2 (d = onExtrasChanged, v = onDisconnected).
package o2;

import android.os.Bundle;

import androidx.media3.session.MediaController;

public interface v_2 extends MediaController.Listener {
    default void d(x_2 controller, Bundle extras) {}

    default void v(x_2 controller) {}

    @Override
    default void onExtrasChanged(MediaController controller, Bundle extras) {
        d((x_2) controller, extras);
    }

    @Override
    default void onDisconnected(MediaController controller) {
        v((x_2) controller);
    }
}
