package android.support.v4.media.session

import G.S0_2
import G.b0_2
import Z.t_2
import android.content.Context
import android.net.Uri
import app.library.BoxHeader
import app.library.MetadataTags
import app.library.PlaybackSettings
import app.hq.sound.PlayerUiState
import app.hq.sound.SleepState
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.LinkedHashMap
import java.util.logging.Level
import java.util.logging.Logger

fun unwrapFloat(h: b0_2<*>): Float =
    h.value as Float

fun unwrapMap(h: b0_2<*>): Map<*, *> =
    h.value as Map<*, *>

fun unwrapTrack(h: b0_2<*>): PlaybackSettings =
    h.value as PlaybackSettings

fun unwrapPoint(h: b0_2<*>): SleepState =
    h.value as SleepState

fun unwrapFlag(h: b0_2<*>): Boolean =
    h.value as Boolean

@Throws(IOException::class)
fun copyRange(
    file: RandomAccessFile,
    buf: ByteArray,
    out: BufferedOutputStream,
    start: Long,
    length: Long,
) {
    file.seek(start)
    var remaining = length
    while (remaining > 0) {
        val n = file.read(buf, 0, minOf(buf.size.toLong(), remaining).toInt())

        // read() returns -1 at end of file, so this stops the loop with an IllegalStateException.
        check(n > 0) { "file ended early" }

        out.write(buf, 0, n)

        remaining -= n
    }
}

fun unwrapLong(h: S0_2<*>): Long =
    (h.value as t_2).a

fun unwrapScalar(h: S0_2<*>): Float =
    (h.value as Number).toFloat()

fun hasFragments(file: File): Boolean {
    return try {
        RandomAccessFile(file, "r").use { rf ->
            readMp4Boxes(rf).any { it.type == "moof" }
        }

    } catch (e: Throwable) {
        false
    }
}

fun isSpace(c: Char): Boolean =
    Character.isWhitespace(c) || Character.isSpaceChar(c)

fun lenientFormat(template: String, vararg args: Any?): String {
    // The arguments are replaced in place by their string forms
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (index in values.indices) {
        val arg = values[index]
        values[index] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }
    val builder = StringBuilder(values.size * 16 + template.length)
    var templateStart = 0
    var argIndex = 0
    while (argIndex < values.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[argIndex])
        templateStart = placeholderStart + 2
        argIndex++
    }
    builder.append(template, templateStart, template.length)
    // Arguments without a placeholder are listed at the end
    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex])
        for (rest in argIndex + 1 until values.size) {
            builder.append(", ")
            builder.append(values[rest])
        }
        builder.append(']')
    }
    return builder.toString()
}

fun unwrapMatrix(h: b0_2<*>): PlayerUiState =
    h.value as PlayerUiState

fun unwrapEnabled(h: b0_2<*>): Boolean =
    h.value as Boolean

fun mapFileToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
    return try {
        context.contentResolver.openFileDescriptor(uri, "r", null)?.use { pfd ->
            FileInputStream(pfd.fileDescriptor).use { fis ->
                with(fis.channel) {
                    // The mapping stays valid after the stream and descriptor are closed.
                    map(FileChannel.MapMode.READ_ONLY, 0, size())
                }
            }
        }
    } catch (e: IOException) {
        // Null is also returned when the resolver gives no descriptor.
        null
    }
}

fun unwrapVisible(h: b0_2<*>): Boolean =
    h.value as Boolean

@Throws(IOException::class)
fun applyMetadataTags(moov: ByteArray, tags: MetadataTags): ByteArray {
    val moovChildren = readBoxes(moov, 8, moov.size)
    val udta = moovChildren.firstOrNull { it.first == "udta" }
    val udtaChildren = udta?.let { readBoxes(moov, it.second + 8, it.second + it.third) } ?: emptyList()

    val meta = udtaChildren.firstOrNull { it.first == "meta" }
    val metaChildren = meta?.let {
        // Without version and flags the first child ("hdlr") starts right after the header
        val noVersion = it.third >= 16 && String(moov, it.second + 12, 4, Charsets.US_ASCII) == "hdlr"
        readBoxes(moov, it.second + if (noVersion) 8 else 12, it.second + it.third)
    } ?: emptyList()

    val ilst = metaChildren.firstOrNull { it.first == "ilst" }
    // Insertion order keeps existing items in place; new keys go at the end.
    val items = LinkedHashMap<String, ByteArray>()
    val ilstChildren = ilst?.let { readBoxes(moov, it.second + 8, it.second + it.third) }
    for (item in ilstChildren ?: emptyList()) {
        items[item.first] = sliceBox(moov, item)
    }

    for ((key, value) in tags.textTags) {
        if (value.isBlank()) {
            items.remove(key)
        } else {
            val text = value.trim().toByteArray(Charsets.UTF_8)
            // The "data" box carries type 1 and locale 0 before the UTF-8 text.
            items[key] = buildBox(key, buildBox("data", intBytes(1), intBytes(0), text))
        }
        // Setting or clearing the text genre also drops the "gnre" item, so only one genre entry
        // remains.
        if (key == "\u00a9gen") {
            items.remove("gnre")
        }
    }

    val trackNumber = tags.trackNumber
    val trackCount = tags.trackCount
    if (trackNumber != null || trackCount != null) {
        // Existing "trkn" payload: number at bytes 26-27, count at bytes 28-29
        val old = items["trkn"]?.takeIf { it.size >= 30 }
        // A null number or count keeps the old value, or 0 when there is none.
        val number = trackNumber
            ?: old?.let { (it[26].toInt() and 0xff) shl 8 or (it[27].toInt() and 0xff) }
            ?: 0
        val count = trackCount
            ?: old?.let { (it[28].toInt() and 0xff) shl 8 or (it[29].toInt() and 0xff) }
            ?: 0
        if (number == 0 && count == 0) {
            items.remove("trkn")
        } else {
            // Only the low 16 bits of each value are stored, so 65536 is written as 0.
            val payload = byteArrayOf(
                0, 0,
                (number ushr 8).toByte(), number.toByte(),
                (count ushr 8).toByte(), count.toByte(),
                0, 0,
            )
            items["trkn"] = buildBox("trkn", buildBox("data", intBytes(0), intBytes(0), payload))
        }
    }

    val cover = tags.cover
    if (cover != null) {
        // A null cover leaves "covr" untouched, while an empty one removes it.
        if (cover.isEmpty()) {
            items.remove("covr")
        } else {
            items["covr"] = buildBox("covr", buildBox("data", intBytes(13), intBytes(0), cover))
        }
    }

    val hdlr = metaChildren.firstOrNull { it.first == "hdlr" }
    val hdlrBytes = if (hdlr != null) {
        sliceBox(moov, hdlr)
    } else {
        buildBox(
            "hdlr",
            intBytes(0),
            intBytes(0),
            "mdirappl".toByteArray(Charsets.US_ASCII),
            intBytes(0),
            intBytes(0),
            byteArrayOf(0),
        )
    }
    // "meta" is always written with version and flags, even when the source had none.
    val newMeta = buildBox("meta", intBytes(0), hdlrBytes, buildBox("ilst", *items.values.toTypedArray()))

    // The rebuilt "meta" and "udta" are placed after their kept siblings.
    val newUdta = buildBox(
        "udta",
        *udtaChildren.filter { it.first != "meta" }.map { sliceBox(moov, it) }.toTypedArray(),
        newMeta,
    )
    return buildBox(
        "moov",
        *moovChildren.filter { it.first != "udta" }.map { sliceBox(moov, it) }.toTypedArray(),
        newUdta,
    )
}

@Throws(IOException::class)
fun rewriteWithTags(
    file: File,
    out: File,
    tags: MetadataTags,
): String? {
    RandomAccessFile(file, "r").use { rf ->
        val boxes = readMp4Boxes(rf)
        // A non-null reason ends the rewrite, and a null result also guarantees a "moov" exists
        // for the first() call below.
        findFragmentProblem(rf, boxes)?.let { return it }
        var covered = 0L
        for (b in boxes) covered += b.size
        // The top-level boxes must cover every byte of the file; a gap or trailing data outside a
        // box is refused.
        if (covered != rf.length()) return "the file ends with something unexpected"
        val bMoov = boxes.first { it.type == "moov" }
        val moovBytes = ByteArray(bMoov.size.toInt())
        rf.seek(bMoov.offset)
        rf.readFully(moovBytes)
        val newMoov = applyMetadataTags(moovBytes, tags)
        BufferedOutputStream(FileOutputStream(out), 8192).use { stream ->
            val copyBuffer = ByteArray(262_144)
            copyRange(rf, copyBuffer, stream, 0L, bMoov.offset)
            stream.write(newMoov)

            // Everything after the old "moov" is copied unchanged, only shifted by the size
            // difference.
            val resumeFrom = bMoov.offset + bMoov.size
            copyRange(rf, copyBuffer, stream, resumeFrom, rf.length() - resumeFrom)
        }
        // The output must equal the input minus the old "moov" plus the new one; otherwise the
        // partial file is deleted and a reason is returned instead of null.
        if (out.length() == rf.length() - bMoov.size + newMoov.size) return null
        out.delete()
        return "the rewritten file came out the wrong size"
    }
}

@Throws(IOException::class)
fun findFragmentProblem(rf: RandomAccessFile, boxes: ArrayList<BoxHeader>): String? {
    val moov = boxes.firstOrNull { it.type == "moov" }
        ?: return "no header found in the file"

    val moof = boxes.firstOrNull { it.type == "moof" }
        ?: return "not a fragmented file"

    if (moov.offset > moof.offset) {
        return "its header is in an unusual place"
    }
    // The "moov" is later read whole into a ByteArray, so its size is capped.
    if (moov.size > 32 * 1024 * 1024L) {
        return "its header is unusually large"
    }
    if (boxes.any { it.type == "mfra" }) {
        return "it has an index of absolute positions that would break"
    }
    // Only the last four fragments are inspected.
    for (m in boxes.filter { it.type == "moof" }.takeLast(4)) {
        if (m.size > 4 * 1024 * 1024L) return "a fragment is unusually large"

        val data = ByteArray(m.size.toInt())
        rf.seek(m.offset)
        rf.readFully(data)

        val traf = readBoxes(data, 8, data.size)
            .filter { it.first == "traf" }
        for (t in traf) {
            val hit = readBoxes(data, t.second + 8, t.second + t.third)
                .firstOrNull { it.first == "tfhd" } ?: continue
            // Lowest "tfhd" flag bit: the fragment carries an explicit base data offset
            val flags = readUInt32BigEndian(hit.second + 8, data)
            // An explicit base offset points at absolute file positions, which a "moov" of another
            // size would shift.
            if (flags and 0x000001L != 0L) return "its audio is addressed by absolute positions"
        }
    }
    return null
}
