/*
 * Coroutine step that reads a song's tags and audio header from its file with jaudiotagger and
 * packs them into a CachedResponse. A call to h makes a fresh copy through i and runs m. m reads
 * one string per FilterType, the first artwork's bytes, and the header's bit rate, sample rate and
 * bits per sample. Each artwork and header read is guarded on its own, so one failure leaves only
 * that value null or 0. A failure of the whole read can be replaced by a response rebuilt from the
 * Song's own fields.
 */
package app.library;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.audio.AudioHeader;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.jaudiotagger.tag.images.Artwork;

public final class SongTagLoad extends X2.i_2 implements f3.e_2 {
    /**
     * Value handed to i; m reads it as the CoroutineScope but does not use it further.
     */
    public Object result;
    /**
     * Song whose file is read; its fields also feed the fallback response.
     */
    public final Song song;

    public SongTagLoad(final Song song, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.song = song;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        // p1 is the scope and p2 the continuation; each call runs m on a new instance made by i,
        // passing Unit as the result.
        return ((SongTagLoad) i((kotlin.coroutines.Continuation) p2, (kotlinx.coroutines.CoroutineScope) p1)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation $completion, Object value) {
        // Copies only the song; the scope value is stored in result for m.
        SongTagLoad load = new SongTagLoad(this.song, $completion);
        load.result = value;
        return load;
    }

    @Override
    public final Object m(Object $result) {
        i3.a_2.J($result);
        kotlinx.coroutines.CoroutineScope $this$runCatching = (kotlinx.coroutines.CoroutineScope) result;
        Song s = song;
        String artist = s.artist;
        // Placeholder names set by SongsQuery turn into empty strings, so the fallback never shows
        // them as tag text.
        if (artist.equals("Unknown artist")) {
            artist = null;
        }
        String album = s.album;
        if (album.equals("Unknown album")) {
            album = null;
        }
        // Fallback values for six fields; a zero track or year becomes empty, e.g. track 7 gives
        // "7" and year 0 gives "".
        R2.g_2[] faPairs = new R2.g_2[]{new R2.g_2(FilterType.Title, s.title)
                , new R2.g_2(FilterType.Artist, artist == null ? "" : artist)
                , new R2.g_2(FilterType.Album, album == null ? "" : album)
                , new R2.g_2(FilterType.AlbumArtist, s.albumArtist == null ? "" : s.albumArtist)
                , new R2.g_2(FilterType.Track, s.track > 0 ? String.valueOf(s.track) : "")
                , new R2.g_2(FilterType.Year, s.year > 0 ? String.valueOf(s.year) : "")
        };
        // Used only when the file read fails; other FilterType entries then get empty strings.
        Map fallback = S2.z_2.u0(faPairs);

        Object full;
        try {
            Object fieldMap = TagUtils.fieldMap;
            AudioFile audioFile = AudioFileIO.read(TagUtils.getSongFile(s));
            Tag tag = audioFile.getTag();

            kotlin.enums.EnumEntries entries = FilterType.entries;
            int capacity;
            // LinkedHashMap keeps FilterType entry order; initial capacity comes from S2.z_2.t0 on
            // the entries, never below 16.
            Map meta = new LinkedHashMap((capacity = S2.z_2.t0(S2.p_2.S(entries))) < 16 ? 16 : capacity);

            S2.b_2 iterator = new S2.b_2(0, entries);
            while (iterator.hasNext()) {
                Object element = iterator.next();
                FilterType field = (FilterType) element;
                // The FieldKey for each field is looked up in TagUtils.fieldMap via S2.z_2.s0.
                String value = TagUtils.getTagField(tag,
                        (FieldKey) S2.z_2.s0(field, (Map) TagUtils.fieldMap));

                // the first field falls back to the song's title, fields 5 and 6 keep only a positive number
                switch (field.ordinal()) {
                    case 0:
                        if (value.length() == 0) {
                            value = s.title;
                        }
                        break;
                    case 5:
                    case 6:
                        Object fieldList = TagUtils.fieldMap;
                        // Text that o3.q_2.I0 cannot parse ends as an empty string rather than
                        // failing the read.
                        String num = o3.j_2.g1(o3.j_2.d1(value, '/')).toString();

                        Integer n = o3.q_2.I0(num);
                        if (n != null) {
                            n = n > 0 ? n : null;
                            if (n != null) {
                                value = n.toString();
                                if (value == null) {
                                    value = "";
                                }
                            } else {
                                value = "";
                            }
                        } else {
                            value = "";
                        }
                        break;
                    default:
                        break;
                }

                meta.put(element, value);
            }

            AudioHeader header = audioFile.getAudioHeader();
            Object artworkData;
            // With no tag there is no artwork; a throw from getFirstArtwork also ends as null
            // bytes below.
            if (tag != null) {
                try {
                    Artwork artwork = tag.getFirstArtwork();
                    artworkData = artwork != null ? artwork.getBinaryData() : null;
                } catch (Throwable e) {
                    artworkData = i3.a_2.s(e);
                }
            } else {
                artworkData = null;
            }

            byte[] artworkBytes = (byte[]) (artworkData instanceof kotlin.Result.Failure ? null : artworkData);

            Object bitRateResult;
            try {
                // Bit rate arrives as a long and is narrowed to int; any throw here yields 0.
                int bitRate = (int) header.getBitRateAsNumber();
                bitRateResult = new Integer(bitRate);
            } catch (Throwable e) {
                bitRateResult = i3.a_2.s(e);
            }
            int bitRate = ((Number) (bitRateResult instanceof kotlin.Result.Failure ? (Object) (new Integer(0)) : bitRateResult)).intValue();

            Object sampleRateResult;
            try {
                // Sample rate and bits per sample follow the same rule: a throw gives 0 without
                // touching the other values.
                int sampleRate = header.getSampleRateAsNumber();
                sampleRateResult = new Integer(sampleRate);
            } catch (Throwable e) {
                sampleRateResult = i3.a_2.s(e);
            }
            int sampleRate = ((Number) (sampleRateResult instanceof kotlin.Result.Failure ? (Object) (new Integer(0)) : sampleRateResult)).intValue();

            Object bitsPerSampleResult;
            try {
                int bitsPerSample = header.getBitsPerSample();
                bitsPerSampleResult = new Integer(bitsPerSample);
            } catch (Throwable e) {
                bitsPerSampleResult = i3.a_2.s(e);
            }
            int bitsPerSample = ((Number) (bitsPerSampleResult instanceof kotlin.Result.Failure ? (Object) (new Integer(0)) : bitsPerSampleResult)).intValue();

            // Built only when the file opened and every tag field was read without an uncaught
            // throw.
            full = new CachedResponse(meta, artworkBytes, new FileFacts(bitRate, sampleRate, bitsPerSample));
        } catch (Throwable e) {
            full = i3.a_2.s(e);
        }

        // The outer catch stores i3.a_2.s(e) in full; when R2.j_2.a returns non-null for it, the
        // response is rebuilt from the song's fields.
        if (R2.j_2.a(full) != null) {
            kotlin.enums.EnumEntries entries = FilterType.entries;
            int capacity;
            Map fallbackX = new LinkedHashMap((capacity = S2.z_2.t0(S2.p_2.S(entries))) >= 16 ? capacity : 16);

            S2.b_2 iterator = new S2.b_2(0, entries);
            while (iterator.hasNext()) {
                Object element = iterator.next();
                // Fields absent from the fallback map, or null there, become empty strings.
                String value = (String) fallback.get((FilterType) element);
                fallbackX.put(element, value != null ? value : "");
            }

            // Nothing came from the file, so artwork is null and all three file facts are 0.
            FileFacts f = new FileFacts(0, 0, 0);

            full = new CachedResponse(fallbackX, null, f);
        }

        return full;
    }
}
