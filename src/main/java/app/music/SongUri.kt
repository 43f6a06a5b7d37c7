@file:JvmName("SongUri")
package app.music

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore

/** The content URI of the song with media store id [id] (what the player plays and the tag editor writes). */
fun songUri(id: Long): Uri = ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri("external"), id)
