package screens

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import app.hq.sound.PlaybackController
import app.hq.sound.PlayerUiState
import app.music.ui.poll

/** The player composables the Java screens call by these names. */
object PlayerComposables {
    /**
     * The playback position in ms, kept current by the position poller (PollingJob: every 250 ms
     * while playing, every second otherwise); it restarts when the player's state changes.
     */
    @JvmStatic
    fun rememberPosition(player: PlaybackController, state: Any?, composer: Any?): Long {
        val position = remember { mutableLongStateOf(player.mediaController?.currentPosition ?: 0L) }
        LaunchedEffect(state) { poll(player, state as PlayerUiState, position) }
        return position.longValue
    }

    /** Whether the sheet's rows may play their entrance: as the caller says. */
    @JvmStatic
    fun rememberEnabled(enabled: Boolean, composer: Any?): Boolean = enabled
}
