// Stand-in for media3's Player under its short name j1.Z_2 (every player and controller of the stand-in is one).
package j1;

import androidx.media3.common.Player;

public interface Z_2 extends Player {
}
