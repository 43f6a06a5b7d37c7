// Stand-in for androidx.media3.common.MediaMetadata: the display fields the app sets, duration and extras (Bundle).
package androidx.media3.common

import android.net.Uri
import android.os.Bundle

class MediaMetadata private constructor(b: Builder) {
    @JvmField val title: CharSequence? = b.title
    @JvmField val artist: CharSequence? = b.artist
    @JvmField val albumTitle: CharSequence? = b.albumTitle
    @JvmField val albumArtist: CharSequence? = b.albumArtist
    @JvmField val displayTitle: CharSequence? = b.displayTitle
    @JvmField val artworkUri: Uri? = b.artworkUri
    @JvmField val trackNumber: Int? = b.trackNumber
    @JvmField val durationMs: Long? = b.durationMs
    @JvmField val isPlayable: Boolean? = b.isPlayable
    @JvmField val isBrowsable: Boolean? = b.isBrowsable
    @JvmField val extras: Bundle? = b.extras

    /** Short name of [extras] (PlaybackService reads `item.d.I`). */
    val I: Bundle? get() = extras

    fun buildUpon(): Builder = Builder().also {
        it.title = title; it.artist = artist; it.albumTitle = albumTitle; it.albumArtist = albumArtist
        it.displayTitle = displayTitle; it.artworkUri = artworkUri; it.trackNumber = trackNumber
        it.durationMs = durationMs; it.isPlayable = isPlayable; it.isBrowsable = isBrowsable; it.extras = extras
    }

    /**
     * Equality here compares only the display fields, track number and duration, leaving out
     * isPlayable, isBrowsable and extras; media3's MediaMetadata also leaves extras out but does
     * compare isPlayable and isBrowsable, so two items that differ only in those flags are equal
     * in this stub and not in media3.
     */
    override fun equals(other: Any?) = other is MediaMetadata && other.title == title &&
        other.artist == artist && other.albumTitle == albumTitle && other.albumArtist == albumArtist &&
        other.displayTitle == displayTitle && other.artworkUri == artworkUri &&
        other.trackNumber == trackNumber && other.durationMs == durationMs
    override fun hashCode() = listOf(title, artist, albumTitle, artworkUri, durationMs).hashCode()

    class Builder {
        internal var title: CharSequence? = null
        internal var artist: CharSequence? = null
        internal var albumTitle: CharSequence? = null
        internal var albumArtist: CharSequence? = null
        internal var displayTitle: CharSequence? = null
        internal var artworkUri: Uri? = null
        internal var trackNumber: Int? = null
        internal var durationMs: Long? = null
        internal var isPlayable: Boolean? = null
        internal var isBrowsable: Boolean? = null
        internal var extras: Bundle? = null

        fun setTitle(v: CharSequence?) = apply { title = v }
        fun setArtist(v: CharSequence?) = apply { artist = v }
        fun setAlbumTitle(v: CharSequence?) = apply { albumTitle = v }
        fun setAlbumArtist(v: CharSequence?) = apply { albumArtist = v }
        fun setDisplayTitle(v: CharSequence?) = apply { displayTitle = v }
        fun setArtworkUri(v: Uri?) = apply { artworkUri = v }
        fun setTrackNumber(v: Int?) = apply { trackNumber = v }
        fun setDurationMs(v: Long?) = apply { durationMs = v }
        fun setIsPlayable(v: Boolean?) = apply { isPlayable = v }
        fun setIsBrowsable(v: Boolean?) = apply { isBrowsable = v }
        fun setExtras(v: Bundle?) = apply { extras = v }
        fun build() = MediaMetadata(this)
    }

    companion object {
        @JvmField val EMPTY = Builder().build()
    }
}
