package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.library.Song

/** A song's small cover tile ([cornerDp] rounded) in a list row; the cover itself is the renderer's to draw. */
@Composable
fun SongTile(song: Song?, cornerDp: Int, modifier: Modifier = Modifier) {
    Box(modifier.clip(RoundedCornerShape(cornerDp.dp)).background(theme.AppColors.surface)) {}
}
