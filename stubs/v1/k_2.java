// Stand-in for media3's MediaCodecAdapter under its short name v1.k_2: the codec a factory made for one configuration (no codec runs in the stand-in).
package v1;

public interface k_2 {
    o2.b0_2 getConfiguration();

    void release();
}
