package app.music.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.library.Album
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import viewmodel.MainViewModel
import widgets.AppText

/**
 * A row of the "Copy the cover from" sheet (LazyRulesBuilder's item content: item scope, index, composer, changed): an
 * album of the library by title and artist. A tap takes the cover of its first song that has one, and the sheet closes.
 */
class AlbumRowContent(
    private val albums: List<*>, private val scope: CoroutineScope, private val viewModel: MainViewModel,
    private val bitmapState: Any?, private val coverState: Any?, private val sourceState: Any?,
    private val librarySheetState: Any?, private val coverSheetState: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val album = albums[index as Int] as Album
        Column(Modifier.fillMaxWidth().clickable {
            scope.launch {
                albumSongCover(album, viewModel, holder(bitmapState), holder(coverState), holder(sourceState),
                    holder(librarySheetState))
            }
        }.padding(horizontal = 12.dp, vertical = 10.dp)) {
            AppText(album.title, TextStyle(fontSize = 16.sp), maxLines = 1)
            AppText(album.artist, TextStyle(fontSize = 13.sp), maxLines = 1)
        }
        return Unit
    }
}
