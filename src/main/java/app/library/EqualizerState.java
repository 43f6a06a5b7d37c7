/*
 * Immutable equalizer setting made of an on flag, a preset name and the per-band gain list. The
 * no-argument constructor starts switched off on "Flat", taking its gains from
 * EqualizerPresets.presets. equals compares all three fields, and toString prints them under the
 * label EqState.
 */
package app.library;

import g3.h_2;

import java.util.List;

public final class EqualizerState {
    public final boolean enabled;
    public final String preset;
    public final List gains;

    public EqualizerState(boolean z, String str, List list) {
        h_2.e("preset", str);
        h_2.e("gains", list);
        this.enabled = z;
        this.preset = str;
        this.gains = list;
    }

    public EqualizerState() {
        this(false, "Flat", (List) S2.z_2.s0("Flat", EqualizerPresets.presets));
    }

    /**
     * Bit 2 of i keeps the source preset instead of str. The flag always comes from z and the
     * gains are always reused from the source, so copy(s, true, null, 2) turns s on without
     * touching its preset or gains.
     */
    public static EqualizerState copy(EqualizerState equalizerState, boolean z, String str, int i) {
        if ((i & 2) != 0) {
            str = equalizerState.preset;
        }
        List list = equalizerState.gains;
        equalizerState.getClass();
        h_2.e("preset", str);
        h_2.e("gains", list);
        return new EqualizerState(z, str, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EqualizerState)) {
            return false;
        }
        EqualizerState equalizerState = (EqualizerState) obj;
        if (this.enabled != equalizerState.enabled || !h_2.a(this.preset, equalizerState.preset) || !h_2.a(this.gains, equalizerState.gains)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.gains.hashCode() + B.c0_2.a(this.preset, Boolean.hashCode(this.enabled) * 31, 31);
    }

    @Override
    public final String toString() {
        return "EqState(on=" + this.enabled + ", preset=" + this.preset + ", gains=" + this.gains + ")";
    }
}
