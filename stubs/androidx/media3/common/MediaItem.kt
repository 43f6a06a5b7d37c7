// Stand-in for androidx.media3.common.MediaItem: id, metadata, request metadata and the local URI; j1.I_2 is the one class built.
package androidx.media3.common

import android.net.Uri
import android.os.Bundle

/** The real name; every instance is a [j1.I_2], which adds the short names the decompiled code uses. */
abstract class MediaItem protected constructor(
    @JvmField val mediaId: String,
    /** The URI the player loads (localConfiguration.uri), null when the item carries none. */
    @JvmField val uri: Uri?,
    @JvmField val mimeType: String?,
    @JvmField val mediaMetadata: MediaMetadata,
    @JvmField val requestMetadata: RequestMetadata,
) {
    fun buildUpon(): Builder = j1.v_2().also {
        it.mediaId = mediaId; it.b = uri; it.mimeType = mimeType
        it.mediaMetadata = mediaMetadata; it.requestMetadata = requestMetadata
    }

    override fun equals(other: Any?): Boolean = other is MediaItem && other.mediaId == mediaId &&
        other.uri == uri && other.mimeType == mimeType && other.mediaMetadata == mediaMetadata &&
        other.requestMetadata == requestMetadata

    override fun hashCode(): Int = mediaId.hashCode() * 31 + (uri?.hashCode() ?: 0)

    override fun toString(): String = "MediaItem($mediaId, $uri)"

    /** MediaItem.Builder; [j1.v_2] is the same builder under its short name (field b = uri, a() = build). */
    open class Builder {
        @JvmField var mediaId: String = DEFAULT_MEDIA_ID
        @JvmField var b: Uri? = null
        @JvmField var mimeType: String? = null
        @JvmField var mediaMetadata: MediaMetadata = MediaMetadata.EMPTY
        @JvmField var requestMetadata: RequestMetadata = RequestMetadata.EMPTY

        fun setMediaId(mediaId: String) = apply { this.mediaId = mediaId }
        fun setUri(uri: Uri?) = apply { b = uri }
        fun setUri(uri: String?) = apply { b = uri?.let(Uri::parse) }
        fun setMimeType(mimeType: String?) = apply { this.mimeType = mimeType }
        fun setMediaMetadata(mediaMetadata: MediaMetadata) = apply { this.mediaMetadata = mediaMetadata }
        fun setRequestMetadata(requestMetadata: RequestMetadata) = apply { this.requestMetadata = requestMetadata }
        fun build(): MediaItem = j1.I_2(mediaId, b, mimeType, mediaMetadata, requestMetadata)
    }

    /** MediaItem.RequestMetadata: the URI a controller asks for (field a = mediaUri) and extras. */
    class RequestMetadata private constructor(
        @JvmField val mediaUri: Uri?,
        @JvmField val searchQuery: String?,
        @JvmField val extras: Bundle?,
    ) {
        /** Short name of [mediaUri] (PlaybackMediaHandler reads `f.a`). */
        @JvmField val a: Uri? = mediaUri

        fun buildUpon() = Builder().setMediaUri(mediaUri).setSearchQuery(searchQuery).setExtras(extras)

        override fun equals(other: Any?) = other is RequestMetadata && other.mediaUri == mediaUri &&
            other.searchQuery == searchQuery
        override fun hashCode() = (mediaUri?.hashCode() ?: 0) * 31 + (searchQuery?.hashCode() ?: 0)

        class Builder {
            private var mediaUri: Uri? = null
            private var searchQuery: String? = null
            private var extras: Bundle? = null
            fun setMediaUri(mediaUri: Uri?) = apply { this.mediaUri = mediaUri }
            fun setSearchQuery(searchQuery: String?) = apply { this.searchQuery = searchQuery }
            fun setExtras(extras: Bundle?) = apply { this.extras = extras }
            fun build() = RequestMetadata(mediaUri, searchQuery, extras)
        }

        companion object {
            @JvmField val EMPTY = Builder().build()
        }
    }

    companion object {
        const val DEFAULT_MEDIA_ID = ""

        @JvmStatic fun fromUri(uri: Uri): MediaItem = Builder().setUri(uri).build()
        @JvmStatic fun fromUri(uri: String): MediaItem = Builder().setUri(uri).build()
    }
}
