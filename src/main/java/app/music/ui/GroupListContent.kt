package app.music.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import viewmodel.MainViewModel

/**
 * The item of an album row (kind 1: the home screen's "Recently added", one album an item; kind 0: an artist's albums,
 * which QueueListContent hands over in rows of two): each album's title and artist; a tap opens the album.
 */
class GroupListContent(private val albums: List<*>, private val vm: MainViewModel, private val kind: Int) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = albums[(index as Number).toInt()]
        if (item is List<*>) Row(Modifier) { for (album in item) albumTile(album as app.library.Album) }
        else albumTile(item as app.library.Album)
        return Unit
    }

    private fun albumTile(album: app.library.Album) {
        Column(Modifier.width(if (kind == 1) 140.dp else 120.dp).clickable { vm.go(viewmodel.Album(album.id)) }) {
            Text(album.title, maxLines = 1)
            Text(album.artist, maxLines = 1)
        }
    }
}
