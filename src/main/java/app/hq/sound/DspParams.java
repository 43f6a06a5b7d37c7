/*
 * Immutable bundle of the settings EqualizerProcessor reads for each buffer: equalizer state,
 * bass, stereo width, balance, mono flag and gain. It uses value equality, so two bundles with the
 * same settings compare equal.
 */
package app.hq.sound;

import lang.RuntimeChecks;
import app.library.EqualizerState;
import support.InlineHelpers;
import ui.HashSupport;

public final class DspParams {
    public final EqualizerState eq;

    public DspParams(EqualizerState eq, int bass, int wide, int balance, boolean mono, double gain) {
        this.eq = eq;
        this.bass = bass;
        this.wide = wide;
        this.balance = balance;
        this.mono = mono;
        this.gain = gain;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DspParams)) {
            return false;
        }
        DspParams dspParams = (DspParams) obj;
        if (!RuntimeChecks.areEqual(this.eq, dspParams.eq) || this.bass != dspParams.bass || this.wide != dspParams.wide || this.balance != dspParams.balance || this.mono != dspParams.mono) {
            return false;
        }
        // Double.compare instead of == makes NaN equal to itself and keeps 0.0 and -0.0 apart,
        // which matches Double.hashCode below.
        int gainComparison = Double.compare(this.gain, dspParams.gain);
        return gainComparison == 0;
    }

    @Override
    public final int hashCode() {
        // Folds eq, bass, wide, balance and mono with multiplier 31, then adds the gain's hash, so
        // it covers exactly the fields equals compares.
        return Double.hashCode(this.gain) + InlineHelpers.combineBoolean(HashSupport.combine(this.balance, HashSupport.combine(this.wide, HashSupport.combine(this.bass, this.eq.hashCode() * 31, 31), 31), 31), 31, this.mono);
    }

    @Override
    public final String toString() {
        return "DspParams(eq=" + this.eq + ", bass=" + this.bass + ", wide=" + this.wide + ", balance=" + this.balance + ", mono=" + this.mono + ", gain=" + this.gain + ")";
    }

    public final int bass;
    public final double gain;
    public final int wide;
    public final int balance;
    public final boolean mono;
}
