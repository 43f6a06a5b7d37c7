// Stand-in for media3's MediaCodecUtil.MediaCodecListCompat under its short name v1.t_2 (d = count, k = info at, z = secure decoders explicit, c/t = feature required/supported).
package v1;

import android.media.MediaCodecInfo;

public interface t_2 {
    int d();

    MediaCodecInfo k(int index);

    boolean z();

    boolean c(String feature, MediaCodecInfo.CodecCapabilities capabilities);

    boolean t(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
