/*
 * Static lookup tables for a ten-band equalizer: band frequencies in hertz, matching labels such
 * as "1k" for 1000, gain steps from 12 down to -12 in steps of 2, and named presets filled once by
 * the static block. Every preset holds ten gains, one per frequency position.
 */
package app.library;

import java.util.LinkedHashMap;
import java.util.List;

public abstract class EqualizerPresets {
    public static final List frequencies = S2.l_2.x0(new Integer[]{31, 62, 125, 250, 500, 1000, 2000, 4000, 8000, 16000});
    public static final List frequencyLabels = S2.l_2.x0(new String[]{"31", "62", "125", "250", "500", "1k", "2k", "4k", "8k", "16k"});
    public static final List gainLevels = S2.l_2.x0(new Integer[]{12, 10, 8, 6, 4, 2, 0, -2, -4, -6, -8, -10, -12});
    public static final LinkedHashMap presets = new LinkedHashMap(S2.z_2.t0(5));

    static {
        S2.z_2.v0(presets, new R2.g_2[]{
                new R2.g_2("Flat", S2.l_2.x0(new Integer[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0})),
                new R2.g_2("Bass", S2.l_2.x0(new Integer[]{8, 6, 4, 2, 0, 0, 0, 0, 0, 0})),
                new R2.g_2("Vocal", S2.l_2.x0(new Integer[]{-2, -2, 0, 2, 4, 4, 2, 0, -2, -2})),
                new R2.g_2("Treble", S2.l_2.x0(new Integer[]{0, 0, 0, 0, 0, 2, 4, 6, 6, 8})),
                new R2.g_2("Late night", S2.l_2.x0(new Integer[]{2, 2, 1, 0, -1, 0, 1, 1, 0, -2}))
        });
    }

    /**
     * Hands out the shared map itself, so a caller's edits show up everywhere.
     */
    public static LinkedHashMap getPresets() {
        return presets;
    }
}
