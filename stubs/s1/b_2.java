// Stand-in for media3's AudioCapabilities under its short name s1.b_2: the encodings the output takes (PCM 16-bit stereo here).
package s1;

import android.content.Context;

import java.util.Arrays;

public final class b_2 {
    public final int[] supportedEncodings;
    public final int maxChannelCount;

    public b_2(int[] supportedEncodings, int maxChannelCount) {
        this.supportedEncodings = supportedEncodings.clone();
        this.maxChannelCount = maxChannelCount;
    }

    /** getCapabilitiesInternal(context, audioAttributes, routedDevice): the stand-in output is always PCM 16-bit stereo. */
    public static b_2 c(Context context, androidx.media3.common.AudioAttributes audioAttributes, p2.r_2 routedDevice) {
        return new b_2(new int[] {androidx.media3.common.C.ENCODING_PCM_16BIT}, 2);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && Arrays.equals(((b_2) o).supportedEncodings, supportedEncodings) && ((b_2) o).maxChannelCount == maxChannelCount;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(supportedEncodings) * 31 + maxChannelCount;
    }
}
