// Stand-in for a media3 merged lambda under its short name o2.Z0_2; kind 13 reports "Player release timed out" to a player listener.
package o2

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet

class Z0_2(private val kind: Int) : ListenerSet.Event<Player.Listener> {
    override fun invoke(listener: Player.Listener) {
        if (kind == 13) {
            listener.onPlayerError(
                PlaybackException("Player release timed out.", java.util.concurrent.TimeoutException(), PlaybackException.ERROR_CODE_TIMEOUT))
        }
    }
}
