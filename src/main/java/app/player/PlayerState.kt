package app.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.hq.sound.PlaybackController
import app.hq.sound.PlayerUiState
import app.library.Song
import app.music.ui.ColorPalette
import app.music.ui.ColorSpec
import kotlinx.coroutines.delay

/** The colours Now playing takes from a cover: [accent] tints the glow. */
class ArtworkPalette(val accent: Color)

/**
 * The palette of [song]'s large cover: its average colour, once the cover loader has cached it (ColorPalette.colorCache,
 * key "<id>L"); null while there is none, or when [enabled] is off.
 */
@Composable
fun rememberArtworkPalette(song: Song?, enabled: Boolean): ArtworkPalette? {
    if (song == null || !enabled) return null
    val cached = ColorPalette.colorCache[song.id.toString() + "L"] as? ColorSpec ?: return null
    return ArtworkPalette(Color(cached.colorValue.toULong()))
}

/** The play position of the current song, read from the controller every 250 ms while playing (once when paused). */
@Composable
fun rememberPlaybackPosition(player: PlaybackController, state: PlayerUiState): Long {
    val position = remember { mutableLongStateOf(player.mediaController?.currentPosition ?: 0L) }
    LaunchedEffect(state.currentId, state.isPlaying) {
        while (true) {
            position.longValue = player.mediaController?.currentPosition ?: 0L
            if (!state.isPlaying) break
            delay(250)
        }
    }
    return position.longValue
}
