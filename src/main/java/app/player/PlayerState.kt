package app.player

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.hq.sound.PlaybackController
import app.hq.sound.PlayerUiState
import app.library.Song
import app.music.ui.ColorPalette
import app.music.ui.ColorSpec
import screens.PlayerComposables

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

/** The play position of the current song: PlayerComposables.rememberPosition (PollingJob's poll) under Now playing's name. */
@Composable
fun rememberPlaybackPosition(player: PlaybackController, state: PlayerUiState): Long = PlayerComposables.rememberPosition(player, state, null)
