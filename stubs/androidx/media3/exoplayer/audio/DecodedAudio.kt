// Stand-in for media3's extractors and decoders: 16-bit PCM WAV read from the item's content URI; any other format is silence of the item's length.
package androidx.media3.exoplayer.audio

import android.content.Context
import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** One item's audio: [pcm] is interleaved 16-bit little-endian PCM, or null for silence. */
class DecodedAudio(
    val mimeType: String,
    val sampleRate: Int,
    val channelCount: Int,
    val pcm: ByteArray?,
    val durationMs: Long,
    /** Tag texts as media3 metadata entries would print them (for replay gain), may be empty. */
    val tagEntries: List<String>,
) {
    val frameBytes: Int get() = channelCount * 2
    val totalFrames: Long get() = if (pcm != null) (pcm.size / frameBytes).toLong()
        else if (durationMs == C.TIME_UNSET) Long.MAX_VALUE else durationMs * sampleRate / 1000

    /** Fills the next [frames] frames from [startFrame] into a native-order buffer (zeros past the end or for silence). */
    fun read(startFrame: Long, frames: Int): ByteBuffer {
        val buffer = ByteBuffer.allocateDirect(frames * frameBytes).order(ByteOrder.nativeOrder())
        if (pcm != null) {
            val from = startFrame * frameBytes
            val src = ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN)
            var i = from
            val end = from + frames.toLong() * frameBytes
            while (i < end) {
                buffer.putShort(if (i + 1 < pcm.size) src.getShort(i.toInt()) else 0)
                i += 2
            }
        } else {
            buffer.position(buffer.limit())
        }
        buffer.flip()
        return buffer
    }

    companion object {
        private const val SILENCE_RATE = 44100

        @JvmStatic
        fun load(context: Context, item: MediaItem): DecodedAudio {
            val uri = item.uri ?: item.requestMetadata.mediaUri
            val bytes = uri?.let { readAll(context, it) }
            val mime = item.mimeType ?: uri?.let { context.contentResolver.getType(it) } ?: "audio/unknown"
            if (bytes != null) wav(bytes)?.let { w ->
                val tags = header(context, bytes, "wav")?.tags ?: emptyList()
                return DecodedAudio(w.mimeType, w.sampleRate, w.channelCount, w.pcm, w.durationMs, tags)
            }
            // Not a 16-bit WAV: silence as long as the item (metadata, then the file's header, then the app's duration extra).
            var duration = item.mediaMetadata.durationMs ?: C.TIME_UNSET
            var rate = SILENCE_RATE
            var channels = 2
            var tags = emptyList<String>()
            if (bytes != null) {
                header(context, bytes, extension(mime))?.let { (len, r, ch, t) ->
                    if (duration == C.TIME_UNSET && len > 0) duration = len
                    if (r > 0) rate = r
                    if (ch in 1..8) channels = ch
                    tags = t
                }
            }
            if (duration == C.TIME_UNSET) {
                val extra = item.mediaMetadata.extras?.getLong("hq.duration", 0L) ?: 0L
                if (extra > 0) duration = extra
            }
            return DecodedAudio(mime, rate, channels, null, duration, tags)
        }

        private fun readAll(context: Context, uri: Uri): ByteArray? = try {
            context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
        } catch (e: Exception) {
            android.util.Log.w("ExoPlayerImpl", "Cannot open $uri: $e")
            null
        }

        /** Parses a RIFF/WAVE file; returns null when it is not WAV, silence when it is WAV but not 16-bit PCM. */
        private fun wav(b: ByteArray): DecodedAudio? {
            if (b.size < 12 || String(b, 0, 4, Charsets.US_ASCII) != "RIFF" || String(b, 8, 4, Charsets.US_ASCII) != "WAVE") return null
            val buf = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN)
            var pos = 12
            var format = -1; var channels = 0; var rate = 0; var bits = 0
            while (pos + 8 <= b.size) {
                val id = String(b, pos, 4, Charsets.US_ASCII)
                val size = buf.getInt(pos + 4).toLong() and 0xffffffffL
                val body = pos + 8
                if (id == "fmt ") {
                    format = buf.getShort(body).toInt() and 0xffff
                    channels = buf.getShort(body + 2).toInt()
                    rate = buf.getInt(body + 4)
                    bits = buf.getShort(body + 14).toInt()
                } else if (id == "data" && channels > 0 && rate > 0) {
                    val end = minOf(b.size.toLong(), body + size).toInt()
                    val frameBytes = channels * maxOf(bits / 8, 1)
                    val durationMs = (end - body).toLong() / frameBytes * 1000 / rate
                    val pcm16 = (format == 1 || format == 0xFFFE) && bits == 16
                    return DecodedAudio("audio/wav", rate, channels, if (pcm16) b.copyOfRange(body, end) else null,
                        durationMs, emptyList())
                }
                pos = body + size.toInt() + (size and 1L).toInt()
            }
            return null
        }

        private data class Header(val durationMs: Long, val sampleRate: Int, val channels: Int, val tags: List<String>)

        /** The file extension jaudiotagger picks its reader by, from the MIME type. */
        private fun extension(mime: String): String = when (mime) {
            "audio/mpeg" -> "mp3"
            "audio/mp4" -> "m4a"
            "audio/x-ms-wma" -> "wma"
            else -> mime.substringAfter('/').removePrefix("x-")
        }

        /** Reads length, rate, channels and tag texts through jaudiotagger (it needs a file named with [extension], so the bytes are copied). */
        private fun header(context: Context, bytes: ByteArray, extension: String): Header? {
            val file = File.createTempFile("media3-", ".$extension", context.cacheDir)
            return try {
                file.writeBytes(bytes)
                val audio = org.jaudiotagger.audio.AudioFileIO.read(file)
                val h = audio.audioHeader
                val tags = ArrayList<String>()
                audio.tag?.fields?.forEach { field ->
                    val frameBody = (field as? org.jaudiotagger.tag.id3.AbstractTagFrame)?.body
                    when {
                        frameBody is org.jaudiotagger.tag.id3.framebody.FrameBodyTXXX ->
                            tags.add("TXXX: description=${frameBody.description}: values=[${frameBody.textWithoutTrailingNulls}]")
                        field is org.jaudiotagger.tag.TagTextField -> tags.add("VC: ${field.id}=${field.content}")
                    }
                }
                Header((device.MediaStoreProvider.trackSeconds(h) * 1000).toLong(), h.sampleRateAsNumber, h.channels?.trim()?.toIntOrNull() ?: 2, tags)
            } catch (e: Exception) {
                null
            } finally {
                file.delete()
            }
        }
    }
}
