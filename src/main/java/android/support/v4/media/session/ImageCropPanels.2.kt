package android.support.v4.media.session

import A.e_2
import G.V_2
import G.b0_2
import G.d_2
import G.p_2
import I2.E0_2
import I2.F0_2
import I2.q_2
import S.g_2
import S.l_2
import S.o_2
import Z.t_2
import java.io.ByteArrayOutputStream
import java.io.IOException
import l.z_2
import library.MusicFolder
import library.TagField
import library.TagUpdate
import o.e0_2
import o.g0_2
import o.j0_2
import theme.DesignTokens
import theme.TextStyles
import u.Z_2
import u.n_2
import u.s_2
import viewmodel.LibraryViewModel
import y0.D_2

@Throws(IOException::class)
fun buildBox(type: String, vararg parts: ByteArray): ByteArray {
    val output = ByteArrayOutputStream()
    val bodySize = parts.sumOf { it.size }
    // The size field counts the 8 header bytes, so a 10-byte body gives 18. This holds only if
    // type encodes to exactly 4 bytes.
    output.write(intToBytes(8 + bodySize))
    output.write(type.toByteArray(o3.a_2.b))
    parts.forEach { output.write(it) }
    return output.toByteArray()
}

fun checkRadix(radix: Int) {
    // Accepts 2 through 36 inclusive.
    require(2 <= radix && radix < 37) { "radix " + radix + " was not in valid range " + l3.d_2(2, 36, 1) }
}

fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
    // Bounds are checked before order. An index outside 0..size throws IndexOutOfBoundsException,
    // while fromIndex > toIndex throws IllegalArgumentException. Equal indices form an allowed
    // empty range.
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    require(fromIndex <= toIndex) { "fromIndex: $fromIndex > toIndex: $toIndex" }
}

fun toIntChecked(value: Long): Int {
    val result = value.toInt()
    // The round trip catches truncation. For example, 2147483648 becomes -2147483648, which fails
    // the check.
    require(result.toLong() == value) { formatMessage("Out of range: %s", value) }
    return result
}

/** Lists the boxes between [start] and [end] as (type, offset, size); a size of 0 runs to [end]. */
fun readBoxes(bs: ByteArray, start: Int, end: Int): ArrayList<Triple<String, Int, Int>> {
    val out = ArrayList<Triple<String, Int, Int>>()
    var pos = start
    // A header needs 8 bytes: a 4-byte big-endian size, then a 4-byte type. A shorter tail is
    // ignored.
    while (pos + 8 <= end) {
        var size = readUInt32BigEndian(pos, bs)
        // A size of 0 means the box fills the rest of the range. With start 0, end 24 and a first
        // box of 16, a 0-size second box gets size 8.
        if (size == 0L) size = (end - pos).toLong()
        // A size below 8 ends the scan, including 1, which ISO BMFF uses to signal a 64-bit size.
        // A box that overruns end also ends it, so only boxes that fit are listed. The sum is a
        // Long, so it cannot overflow Int.
        if (size < 8 || pos + size > end) break
        val type = String(bs, pos + 4, 4, o3.a_2.b)
        out.add(Triple(type, pos, size.toInt()))
        pos += size.toInt()
    }
    return out
}

fun renderMediaItem(
    item: Any?,
    modifier: o_2,
    drawInBox: f3.c_2,
    background: g_2,
    theme: String,
    shape: n.d_2,
    voice: O.a_2,
    composer: p_2,
    changed: Int,
) {
    composer.V(2132720749)
    // The 0x30c00 sets fixed flag bits for the parameters after item. Only item's slot is computed
    // here, as 4 if changed and 2 if not.
    val inputChanged = changed or (if (composer.f(item)) 4 else 2) or 0x30c00
    val alignment: g_2
    val key: n.d_2
    // The body is skipped only when every masked parameter carries the unchanged pattern and
    // composer.B() is true. The skip path keeps the passed background and shape so the restart
    // lambda sees them unchanged.
    if ((0x92493 and inputChanged) == 599186 && composer.B()) {
        composer.P()
        alignment = background
        key = shape
    } else {
        alignment = S.b_2.i
        key = n.d_2.k
        renderItemList(
            g0_2.b(item, theme, composer, (inputChanged and 0xe) or 0x30),
            modifier,
            drawInBox,
            key,
            voice,
            composer,
            224688,
        )
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart lambda receives the original changed value, not the widened inputChanged.
        scope.d = n.e_2(item, modifier, drawInBox, alignment, theme, key, voice, changed)
    }
}

fun renderItemList(
    items: e0_2,
    modifier: o_2,
    drawInBox: f3.c_2,
    shape: f3.c_2,
    voice: O.a_2,
    composer: p_2,
    changed: Int,
) {
    val drawSheet: g_2 = S.b_2.i
    composer.V(-114689412)
    var inputChanged = if ((changed and 6) == 0) (if (composer.f(items)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        inputChanged = inputChanged or (if (composer.f(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        inputChanged = inputChanged or (if (composer.h(drawInBox)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        inputChanged = inputChanged or (if (composer.f(drawSheet)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        inputChanged = inputChanged or (if (composer.h(shape)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        inputChanged = inputChanged or (if (composer.h(voice)) 131072 else 65536)
    }
    if ((0x12493 and inputChanged) == 74898 && composer.B()) {
        composer.P()
    } else {
        composer.k(q0.f0_2.l)
        val itemsChanged = (inputChanged and 0xe) == 4
        // Entries, keys and buffers are rebuilt when items changed, or when the slot holds
        // G.l_2.a. Otherwise the stored instances are reused across recompositions.
        val entries =
            composer.K().let {
                if (itemsChanged || it == G.l_2.a) n.n_2(items).also { part -> composer.d0(part) } else it
            } as n.n_2
        val keys =
            composer.K().let {
                if (itemsChanged || it == G.l_2.a) {
                    Q.s_2().also { part ->
                        part.addAll(S2.l_2.J0(arrayOf(items.c())))
                        composer.d0(part)
                    }
                } else it
            } as Q.s_2
        val buffers =
            composer.K().let {
                if (itemsChanged || it == G.l_2.a) z_2().also { part -> composer.d0(part) } else it
            } as z_2
        // The current item must always be present in keys. If it is missing, the stale list is
        // discarded and replaced with just that item.
        if (!keys.contains(items.c())) {
            keys.clear()
            keys.add(items.c())
        }
        // When c() and d.value agree, the list collapses to that single key. Buffers are reset
        // unless they hold exactly that key.
        if (items.c() == items.d.value) {
            if (keys.size != 1 || keys[0] != items.c()) {
                keys.clear()
                keys.add(items.c())
            }
            if (buffers.e != 1 || buffers.b(items.c())) {
                buffers.a()
            }
        }
        // A d.value that is not yet listed replaces the entry with the same shape.b key, or is
        // appended if none matches. This keeps at most one entry per shape.b key.
        if (items.c() == items.d.value || keys.contains(items.d.value)) {
        } else {
            val iterator = keys.listIterator()
            var index = 0
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1
                    break
                }
                if (shape.b(iterator.next()) == shape.b(items.d.value)) {
                    break
                }
                index++
            }
            when (index) {
                -1 -> keys.add(items.d.value)
                else -> keys.set(index, items.d.value)
            }
        }
        // Buffers are reused only when they already hold both c() and d.value. Otherwise every key
        // gets a fresh content lambda, so a partial set is never drawn.
        if (buffers.b(items.d.value) && buffers.b(items.c())) {
            composer.U(915535767)
            composer.p(false)
        } else {
            composer.U(912931457)
            buffers.a()
            val size = keys.size
            var i = 0
            while (i < size) {
                val slot = keys[i]
                buffers.i(
                    slot,
                    O.f_2.b(
                        885640742,
                        n.f_2(items, slot, drawInBox, entries, keys, voice),
                        composer,
                    ),
                )
                i++
            }
            composer.p(false)
        }
        val render = items.f()
        val entriesChanged = composer.f(entries)
        val stateChanged = composer.f(render) or entriesChanged
        // State is recomputed when render or entries change, since drawInBox.b builds it from
        // entries.
        val state =
            composer.K().let {
                if (stateChanged || it == G.l_2.a) (drawInBox.b(entries) as n.z_2)
                    .also { part -> composer.d0(part) } else it
            } as n.z_2
        val pendingChanged = composer.f(entries)
        val pending =
            composer.K().let {
                if (pendingChanged || it == G.l_2.a) d_2.J(false, V_2.n).also { part ->
                    composer.d0(part)
                } else it
            } as b0_2
        val pressed = d_2.N(state.d, composer)
        val transition = entries.a
        // The first matching branch wins. A settled transition clears pending even if
        // pressed.value is non-null, and pending keeps its value when neither branch applies.
        when {
            transition.c() == transition.d.value -> pending.setValue(false)
            pressed.value != null -> pending.setValue(true)
        }
        var background: o_2 = l_2.a
        // The background from the size animation is only built while pending. Otherwise it stays
        // l_2.a, and the modifier gains nothing.
        if (pending.value as Boolean) {
            composer.U(249037309)
            val sizeAnimation = g0_2.a(transition, j0_2.h, null, composer, 0, 2)
            val animationChanged = composer.f(sizeAnimation)
            var cached = composer.K()
            if (animationChanged || cached == G.l_2.a) {
                val currentValue = pressed.value
                cached = a.a_2.J(background).g(n.m_2(entries, sizeAnimation, pressed))
                composer.d0(cached)
            }
            background = cached as o_2
            composer.p(false)
        } else {
            composer.U(249353726)
            composer.p(false)
        }
        val backgroundModifier = modifier.g(background)
        val registry =
            composer.K().let {
                // The registry is created once per slot and never rebuilt when entries change.
                if (it == G.l_2.a) n.j_2(entries).also { part -> composer.d0(part) } else it
            } as n.j_2
        val team = composer.P
        val shadow = composer.m()
        val artist = S.a_2.c(composer, backgroundModifier)
        val factory = p0.j_2.b
        composer.X()
        if (composer.O_3) composer.l(factory) else composer.g0()
        d_2.R(composer, p0.j_2.f, registry)
        d_2.R(composer, p0.j_2.e, shadow)
        val setCompositeKey = p0.j_2.g
        if (composer.O_3 || composer.K() != team) {
            n.a_2.g(team, composer, team, setCompositeKey)
        }
        d_2.R(composer, p0.j_2.d, artist)
        composer.U(-1491001814)
        val size = keys.size
        for (i in 0 until size) {
            val part = keys[i]
            // Each key gets its own group keyed by shape.b(part). The two p(false) calls below
            // close that group and the inner U group in reverse order.
            composer.Q(shape.b(part), 1908315325, null, 0)
            val content = buffers.e(part) as f3.e_2?
            if (content == null) {
                composer.U(-971711888)
            } else {
                composer.U(1908317105)
                content.h(composer, 0)
            }
            composer.p(false)
            composer.p(false)
        }
        composer.p(false)
        composer.p(true)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = n.g_2(items, modifier, drawInBox, shape, voice, changed)
    }
}

fun renderFolderSettings(
    onChoosePreset: LibraryViewModel,
    folders: List<MusicFolder>,
    onGrantPermission: f3.a_2,
    composer: p_2,
    changed: Int,
) {
    val columnScope = u.v_2.a
    composer.V(-1319544005)
    var inputChanged = if ((changed and 6) == 0) (if (composer.f(columnScope)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        inputChanged = inputChanged or (if (composer.h(onChoosePreset)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        inputChanged = inputChanged or (if (composer.h(folders)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        inputChanged = inputChanged or (if (composer.h(onGrantPermission)) 2048 else 1024)
    }
    if ((inputChanged and 0x493) == 1170 && composer.B()) {
        composer.P()
    } else {
        val headlineStyle =
            D_2.a(TextStyles.headline, 0L, h0.c_2.T(28), null, 0L, 0, h0.c_2.T(32), 16646141)
        val base = l_2.a
        a.a_2.p(
            "Which folders count as music?",
            headlineStyle,
            a.a_2.m0(androidx.compose.foundation.layout.a_2.n(base, 0.0f, 24f, 0.0f, 0.0f, 13), 0, null, false, 15),
            0L,
            0,
            null,
            composer,
            6,
            56,
        )
        val bodyStyle = TextStyles.body
        a.a_2.p(
            "Voice notes and recordings are off to start with. Change it any time in Settings.",
            D_2.a(bodyStyle, 0L, 0L, null, 0L, 0, h0.c_2.T(22), 16646143),
            a.a_2.m0(base, 60, null, false, 14),
            DesignTokens.mutedText,
            0,
            null,
            composer,
            3078,
            48,
        )
        val boxModifier = u.v_2.a(columnScope)
        val surface = n_2.e(S.b_2.i, false)
        val cfg = composer.P
        val text = composer.m()
        val modifier = S.a_2.c(composer, boxModifier)
        val block = p0.j_2.b
        composer.X()
        if (composer.O_3) composer.l(block) else composer.g0()
        val setPolicy = p0.j_2.f
        d_2.R(composer, setPolicy, surface)
        val setLocals = p0.j_2.e
        d_2.R(composer, setLocals, text)
        val setKey = p0.j_2.g
        if (composer.O_3 || composer.K() != cfg) {
            n.a_2.g(cfg, composer, cfg, setKey)
        }
        val setModifier = p0.j_2.d
        d_2.R(composer, setModifier, modifier)
        val listBase = a.a_2.m0(base, 120, null, false, 14)
        val fillMax = androidx.compose.foundation.layout.a_2.a
        val clipped = a.a_2.I(listBase.g(fillMax), e_2.a(DesignTokens.cornerRadius))
        val listModifier =
            androidx.compose.foundation.layout.a_2.k(
                p.m0.q(androidx.compose.foundation.a_2.a(t_2.b(t_2.c, 0.06f), clipped), p.m0.o(composer)),
                14f,
                6f,
            )
        val alignStart = S.b_2.u
        val listPolicy = s_2.a(u.i_2.b, alignStart, composer, 0)
        val listKey = composer.P
        val listLocals = composer.m()
        val listMaterialized = S.a_2.c(composer, listModifier)
        composer.X()
        if (composer.O_3) composer.l(block) else composer.g0()
        d_2.R(composer, setPolicy, listPolicy)
        d_2.R(composer, setLocals, listLocals)
        if (composer.O_3 || composer.K() != listKey) {
            n.a_2.g(listKey, composer, listKey, setKey)
        }
        d_2.R(composer, setModifier, listMaterialized)
        composer.U(-514225087)
        // An empty folder list shows the notice, and the continue button is still drawn below.
        if (folders.isEmpty()) {
            a.a_2.p(
                "No audio files were found on this phone yet.",
                bodyStyle,
                androidx.compose.foundation.layout.a_2.l(base, 0.0f, 18f, 1),
                DesignTokens.secondaryText,
                0,
                null,
                composer,
                3510,
                48,
            )
        }
        composer.p(false)
        composer.U(-514219480)
        folders.forEach { folder ->
            val rowBase = androidx.compose.foundation.layout.a_2.h(fillMax, 60f, Float.NaN)
            composer.U(-1633490746)
            // The click handler is rebuilt when either the view model or the folder changes. This
            // stops it from acting on a stale folder.
            val clickChanged = composer.h(onChoosePreset) or composer.f(folder)
            val onClick =
                composer.K().let {
                    if (clickChanged || it == G.l_2.a) I2.k_2(1, onChoosePreset, folder)
                        .also { part -> composer.d0(part) } else it
                } as f3.a_2
            composer.p(false)
            val clickable = a.a_2.d0(rowBase, false, null, onClick, 3)
            composer.U(5004770)
            val folderChanged = composer.f(folder)
            val drawInBox =
                composer.K().let {
                    if (folderChanged || it == G.l_2.a) E0_2(folder, 0).also { part -> composer.d0(part) } else it
                } as f3.c_2
            composer.p(false)
            val row = w0.j_2.a(clickable, drawInBox)
            val arrangement = Z_2.b(u.i_2.g(12f), S.b_2.s, composer, 54)
            val texts = composer.P
            val items = composer.m()
            val voice = S.a_2.c(composer, row)
            val rowFactory = p0.j_2.b
            composer.X()
            if (composer.O_3) composer.l(rowFactory) else composer.g0()
            val rowSetPolicy = p0.j_2.f
            d_2.R(composer, rowSetPolicy, arrangement)
            val rowSetLocals = p0.j_2.e
            d_2.R(composer, rowSetLocals, items)
            val rowSetKey = p0.j_2.g
            if (composer.O_3 || composer.K() != texts) {
                n.a_2.g(texts, composer, texts, rowSetKey)
            }
            val rowSetModifier = p0.j_2.d
            d_2.R(composer, rowSetModifier, voice)
            val textModifier = u.b0_2.a()
            val textPolicy = s_2.a(u.i_2.g(2f), alignStart, composer, 6)
            val textKey = composer.P
            val textLocals = composer.m()
            val textMaterialized = S.a_2.c(composer, textModifier)
            composer.X()
            if (composer.O_3) composer.l(rowFactory) else composer.g0()
            d_2.R(composer, rowSetPolicy, textPolicy)
            d_2.R(composer, rowSetLocals, textLocals)
            if (composer.O_3 || composer.K() != textKey) {
                n.a_2.g(textKey, composer, textKey, rowSetKey)
            }
            d_2.R(composer, rowSetModifier, textMaterialized)
            val path = folder.root
            val post =
                o3.j_2
                    .c1(path, '/', path)
                    .let { if (o3.j_2.R0(it)) "Internal storage" else it }
            a.a_2.p(post, TextStyles.body, null, 0L, 1, null, composer, 24624, 44)
            // Blank results from either path split fall back to "Internal storage".
            val parent = o3.j_2.e1(path, '/', "").let { if (o3.j_2.R0(it)) "Internal storage" else it }
            val count = folder.count
            a.a_2.p(
                "$parent · $count ${if (count == 1) "file" else "files"}",
                TextStyles.caption,
                null,
                DesignTokens.secondaryText,
                1,
                null,
                composer,
                27696,
                36,
            )
            composer.p(true)
            a.a_2.n(folder.on, null, composer, 0)
            composer.p(true)
        }
        composer.p(false)
        composer.p(true)
        composer.p(true)
        val buttonColor = DesignTokens.accent
        val buttonContent = O.f_2.b(1615643183, q_2(1, folders), composer)
        a.a_2.j(
            onGrantPermission,
            androidx.compose.foundation.layout.a_2.a,
            buttonColor,
            0.0f,
            false,
            false,
            buttonContent,
            composer,
            ((inputChanged shr 9) and 0xe) or 0x1801b0,
            56,
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = F0_2(onChoosePreset, folders, onGrantPermission, changed)
    }
}

/** Maps the edited fields to their MP4 atom names; track and track total are parsed as numbers. */
fun buildTagChanges(changes: Map<TagField, String>, bs: ByteArray): TagUpdate {
    val mapping = mapOf(
        TagField.Title to "©nam",
        TagField.Artist to "©ART",
        TagField.Album to "©alb",
        TagField.AlbumArtist to "aART",
        TagField.Composer to "©wrt",
        TagField.Year to "©day",
        TagField.Genre to "©gen",
        TagField.Lyrics to "©lyr",
    )
    // Fields without a mapping entry are dropped here; this includes Track and TrackTotal, which
    // are passed separately.
    val strChanges =
        changes
            .filterKeys { it in mapping }
            .entries
            .associate { mapping[it.key]!! to it.value }
    // An absent field gives null, and text that is not a number after o3.j_2.g1 gives 0. This
    // keeps "not edited" apart from "edited to something unparsable".
    val track = changes[TagField.Track]?.let { o3.j_2.g1(it).toString().toIntOrNull() ?: 0 }
    val trackTotal = changes[TagField.TrackTotal]?.let { o3.j_2.g1(it).toString().toIntOrNull() ?: 0 }
    return TagUpdate(strChanges, track, trackTotal, bs)
}
