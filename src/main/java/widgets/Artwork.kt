package widgets

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.library.Song

/**
 * A song's cover in a box rounded by [cornerDp]: an Artwork node that keeps the song (the picture, its album's
 * thumbnail, is drawn by the renderer).
 */
fun SongArtwork(song: Song?, cornerDp: Float, modifier: Modifier = Modifier) {
    androidx.compose.foundation.emitGraphic("Artwork", song, null, modifier.clip(RoundedCornerShape(cornerDp.dp)))
}
