// Stand-in for media3's MediaItem under its short name j1.I_2 (a = mediaId, d = mediaMetadata, f = requestMetadata, a() = buildUpon).
package j1

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

class I_2(
    mediaId: String,
    uri: Uri?,
    mimeType: String?,
    mediaMetadata: MediaMetadata,
    requestMetadata: RequestMetadata,
) : MediaItem(mediaId, uri, mimeType, mediaMetadata, requestMetadata), media.QueueItem {
    @JvmField val a: String = mediaId
    @JvmField val d: MediaMetadata = mediaMetadata
    @JvmField val f: RequestMetadata = requestMetadata

    override val id: String get() = mediaId

    fun a(): v_2 = buildUpon() as v_2
}
