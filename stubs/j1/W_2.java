// Stand-in for media3's Player.Events under its short name j1.W_2.
package j1;

import androidx.media3.common.Player;

public final class W_2 extends Player.Events {
    public W_2(int... flags) {
        super(flags);
    }
}
