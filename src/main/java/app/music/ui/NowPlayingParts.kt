package app.music.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.hq.sound.PlayerUiState
import app.library.MusicLibrary
import app.library.Song
import theme.AppColors
import viewmodel.MainViewModel
import viewmodel.songById
import viewmodel.withController
import widgets.Caption

/** The colours of an album without cover colours yet: ColorPalette's entry for [key] (its circle colour is the accent). */
class FallbackPalette(val accent: Color)

fun fallbackPalette(key: String): FallbackPalette = FallbackPalette(Color(ColorPalette.colorFor(key).circle.toULong()))

/** The "1" over the repeat button while one song repeats (repeat mode 1). */
@Composable
fun RepeatModeBadge(repeatMode: Int) {
    if (repeatMode == 1) Caption("1", 13, Modifier, AppColors.foreground)
}

/** The covers of the queue, one page a song, on the current song; turning to another page plays that song. */
@Composable
fun ArtworkPager(playerState: PlayerUiState, vm: MainViewModel, library: MusicLibrary) {
    @Suppress("UNCHECKED_CAST")
    val ids = playerState.ids as List<Long>
    val current = playerState.index
    val pager = rememberPagerState(maxOf(0, current)) { ids.size }
    LaunchedEffect(current) { if (current >= 0 && pager.currentPage != current) pager.scrollToPage(current) }
    LaunchedEffect(pager.currentPage) {
        val page = pager.currentPage
        if (current >= 0 && page != current && page < ids.size) vm.player.withController { it.seekTo(page, 0L) }
    }
    HorizontalPager(pager, Modifier.fillMaxWidth()) { page -> SongCover(library.songById(ids[page]), Modifier.fillMaxWidth()) }
}

/** A song's cover (its thumbnail, from the embedded picture), described by its album. */
@Composable
fun SongCover(song: Song?, modifier: Modifier) {
    val context = LocalContext.current
    val thumbnail = produceState<CoverThumbnail?>(null, song?.id) { cachedCover(song, true, context) }.value
    val description = "Cover of " + (song?.album ?: "")
    if (thumbnail != null) Image(thumbnail.brush, description, modifier)
    else Box(modifier.semantics { contentDescription = description })
}
