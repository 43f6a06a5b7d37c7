package app.music

import android.content.ContentUris
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.library.Song

/**
 * The queue entry for a song: the media id is the song id (the service, the stats and the saved queue read it
 * back as a number), the URI is the song's content URI (also in the request metadata, from which the session
 * rebuilds items), the album art only while the lock-screen cover setting is on (SourceUpdater), and the "hq.duration" extra carries the length for the stats and resume rules.
 */
fun Song.toMediaItem(): MediaItem {
    val uri = ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri("external"), id)
    val extras = Bundle()
    extras.putLong("hq.duration", durationMs)
    val metadata = MediaMetadata.Builder()
        .setTitle(title)
        .setArtist(artist)
        .setAlbumTitle(album)
        .setAlbumArtist(albumArtist)
        .setArtworkUri(if (MusicUtils.showAlbumArt) ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId) else null)
        .setTrackNumber(track)
        .setDurationMs(durationMs)
        .setIsPlayable(true)
        .setIsBrowsable(false)
        .setExtras(extras)
        .build()
    return MediaItem.Builder()
        .setMediaId(id.toString())
        .setUri(uri)
        .setMimeType(mime)
        .setMediaMetadata(metadata)
        .setRequestMetadata(MediaItem.RequestMetadata.Builder().setMediaUri(uri).build())
        .build()
}
