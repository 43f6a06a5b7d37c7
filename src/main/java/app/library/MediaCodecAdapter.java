/*
 * Multi-role holder whose three fields mean different things per constructor. As a codec source it
 * lazily loads MediaCodecInfo entries and answers feature queries. As a reader it decodes
 * length-prefixed integers or passes sample ranges to a wrapped reader. It also builds
 * media-button intents for PlaybackService, prints an animation end reason in mode 4, and offers a
 * static SQLite file delete.
 */
package app.library;

import android.content.ComponentName;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Log;
import android.view.KeyEvent;

import app.hq.music.playback.PlaybackService;

import g3.h_2;

import java.io.File;
import java.util.Collections;
import java.util.List;

public final class MediaCodecAdapter implements v1.t_2 {
    public int mode;
    public Object data;
    /**
     * Reused per role: the MediaCodecList kind in d and k, a running byte count in readVarInt, and
     * the end-reason code in toString.
     */
    public int offset;

    public MediaCodecAdapter(int i, int i2, Object obj) {
        this.mode = i2;
        this.data = obj;
        this.offset = i;
    }

    public MediaCodecAdapter(int i, Object obj) {
        this.mode = i;
        this.offset = 0;
        this.data = obj;
    }

    public MediaCodecAdapter(int i, List list) {
        this.mode = 8;
        this.offset = i;
        this.data = list;
    }

    public MediaCodecAdapter(r2.x_2 reader, int i) {
        this.mode = 6;
        this.data = reader;
        this.mode = 6;
        this.offset = i;
    }

    /**
     * The byte argument only picks this overload. Mode 3 gets the buffer that readVarInt reads
     * into. Other modes get offset 1 and an immutable one-element list holding null.
     */
    public MediaCodecAdapter(int i, byte b) {
        this.mode = i;
        switch (i) {
            case 3:
                this.data = new m1.r_2(8);
                return;
            default:
                this.offset = 1;
                this.data = Collections.singletonList(null);
                return;
        }
    }

    /**
     * Mode 7: offset becomes 1 when any flag is set, else 0; data stays null.
     */
    public MediaCodecAdapter(boolean z, boolean z2, boolean z3) {
        this.mode = 7;
        this.offset = (z || z2 || z3) ? 1 : 0;
    }

    /**
     * Skips ":memory:" in any letter case and paths that are blank after trimming. Deletion errors
     * are logged, not thrown. The trimmed text is only tested, so "  db " deletes the name with
     * its spaces.
     */
    public static void deleteDatabaseFile(String str) {
        boolean z2;
        if (str.equalsIgnoreCase(":memory:")) {
            return;
        }
        // Trim surrounding whitespace to skip blank paths
        int length = str.length() - 1;
        int i3 = 0;
        // Set once a non-blank character is found at the front, after which length walks back from
        // the end.
        boolean z3 = false;
        while (i3 <= length) {
            char charAt = str.charAt(!z3 ? i3 : length);
            if (h_2.f(charAt, 32) <= 0) {
                z2 = true;
            } else {
                z2 = false;
            }
            if (!z3) {
                if (!z2) {
                    z3 = true;
                } else {
                    i3++;
                }
            } else if (!z2) {
                break;
            } else {
                length--;
            }
        }
        if (str.subSequence(i3, length + 1).toString().length() == 0) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: " + str);
        try {
            SQLiteDatabase.deleteDatabase(new File(str));
        } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
            return;
        }
        return;
    }

    /**
     * Needs data to be the PlaybackService. The explicit intent targets that service's own class
     * and carries a key-down event for key code i.
     */
    public Intent createMediaButtonIntent(o2.w0_2 source, int i) {
        Intent intent = new Intent("android.intent.action.MEDIA_BUTTON");
        intent.setData(source.a.b);
        PlaybackService service = (PlaybackService) this.data;
        intent.setComponent(new ComponentName(service, service.getClass()));
        intent.putExtra("android.intent.extra.KEY_EVENT", new KeyEvent(0, i));
        return intent;
    }

    @Override
    public boolean c(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(str);
    }

    /**
     * Fills the array on first use, so data must start as null or as a MediaCodecInfo array.
     * Offset 0 selects regular codecs and offset 1 selects all codecs.
     */
    @Override
    public int d() {
        if (((MediaCodecInfo[]) this.data) == null) {
            this.data = new MediaCodecList(this.offset).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.data).length;
    }

    public void readSample(A2.d_2 source, int i, int i2) throws Exception {
        u2.a_2 wrapped = new u2.a_2(source);
        ((r2.x_2) this.data).e(wrapped, i, i2);
    }

    // Reads a variable-length integer whose leading set bit encodes its byte length
    public long readVarInt(E1.k_2 input) {
        m1.r_2 buffer = (m1.r_2) this.data;
        input.i(buffer.a, 0, 1, false);
        byte[] bytes = buffer.a;
        int first = bytes[0] & 255;
        // A zero byte has no marker bit, so Long.MIN_VALUE is returned as a sentinel and offset
        // stays unchanged.
        if (first == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        // Each zero bit before the marker adds one trailing byte. First byte 0x41 stops at mask
        // 64, giving one extra byte and value 1; after that byte is read, the value becomes 256
        // plus it. First byte 0x01 needs seven extra bytes.
        while ((first & mask) == 0) {
            mask >>= 1;
            extraBytes += 1;
        }
        long value = (~mask) & first;
        input.i(bytes, 1, extraBytes, false);
        int read = 0;
        while (read < extraBytes) {
            read += 1;
            value = (buffer.a[read] & 255) + (value << 8);
        }
        this.offset += extraBytes + 1;
        return value;
    }

    @Override
    public boolean z() {
        return true;
    }

    @Override
    public MediaCodecInfo k(int i) {
        if (((MediaCodecInfo[]) this.data) == null) {
            this.data = new MediaCodecList(this.offset).getCodecInfos();
        }
        MediaCodecInfo codecInfo = ((MediaCodecInfo[]) this.data)[i];
        return codecInfo;
    }

    @Override
    public boolean t(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported(str);
    }

    /**
     * Only mode 4 has its own form: offset 1 prints BoundReached, 2 prints Finished, and anything
     * else prints null.
     */
    @Override
    public String toString() {
        String reason;
        switch (this.mode) {
            case 4:
                StringBuilder sb = new StringBuilder("AnimationResult(endReason=");
                int i2 = this.offset;
                if (i2 != 1) {
                    if (i2 != 2) {
                        reason = "null";
                    } else {
                        reason = "Finished";
                    }
                } else {
                    reason = "BoundReached";
                }
                sb.append(reason);
                sb.append(", endState=");
                sb.append((o.l_2) this.data);
                sb.append(')');
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
