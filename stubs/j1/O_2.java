// Stand-in for media3's MimeTypes under its short name j1.O_2 (g = getTrackType).
package j1;

import androidx.media3.common.C;

public final class O_2 {
    private O_2() {}

    public static int g(String mimeType) {
        if (mimeType == null) return C.TRACK_TYPE_UNKNOWN;
        if (mimeType.startsWith("audio/")) return C.TRACK_TYPE_AUDIO;
        if (mimeType.startsWith("video/")) return 2;
        if (mimeType.startsWith("text/")) return 3;
        if (mimeType.startsWith("image/")) return 4;
        return C.TRACK_TYPE_UNKNOWN;
    }
}
