/*
 * Immutable group of playback settings: five ints, three flags and a Levelling value that must be
 * given. copy builds a changed instance, with a bit mask choosing for each field whether the
 * current value or the argument is used. equals compares levelling by reference and every other
 * field by value.
 */
package app.library;

import g3.h_2;
import n.a_2;
import o.i_2;

public final class SoundState {
    public final int bass;
    public final int wide;
    public final int speed;
    public final int crossfade;
    public final int balance;
    public final boolean gapless;
    public final boolean keepPitch;
    public final boolean mono;

    public final Levelling levelling;

    public SoundState(int bass, int wide, int speed, int crossfade, int balance, boolean gapless, boolean keepPitch, boolean mono, Levelling levelling) {
        h_2.e("levelling", levelling);
        this.bass = bass;
        this.wide = wide;
        this.speed = speed;
        this.crossfade = crossfade;
        this.balance = balance;
        this.gapless = gapless;
        this.keepPitch = keepPitch;
        this.mono = mono;
        this.levelling = levelling;
    }

    // Each set bit in mask keeps the current value instead of the given one.
    public static SoundState copy(SoundState soundState, int bass, int wide, int speed, int crossfade, int balance, boolean gapless, boolean keepPitch, boolean mono, Levelling levelling, int mask) {
        // Bits follow field order: 1 bass, 2 wide, 4 speed, 8 crossfade, 16 balance, 32 gapless,
        // 64 keepPitch, 128 mono, 256 levelling. For example, mask 510 sets every bit except 1, so
        // only bass takes the new argument.
        int newBass = (mask & 1) != 0 ? soundState.bass : bass;
        int newWide = (mask & 2) != 0 ? soundState.wide : wide;
        int newSpeed = (mask & 4) != 0 ? soundState.speed : speed;
        int newCrossfade = (mask & 8) != 0 ? soundState.crossfade : crossfade;
        int newBalance = (mask & 16) != 0 ? soundState.balance : balance;
        boolean newGapless = (mask & 32) != 0 ? soundState.gapless : gapless;
        boolean newKeepPitch = (mask & 64) != 0 ? soundState.keepPitch : keepPitch;
        boolean newMono = (mask & 128) != 0 ? soundState.mono : mono;
        Levelling newLevelling = (mask & 256) != 0 ? soundState.levelling : levelling;
        // A null soundState fails here even when mask is 0 and no field was read above.
        soundState.getClass();
        // When bit 256 is clear the levelling argument is used, so this check applies to it as
        // well.
        h_2.e("levelling", newLevelling);
        return new SoundState(newBass, newWide, newSpeed, newCrossfade, newBalance, newGapless, newKeepPitch, newMono, newLevelling);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SoundState)) {
                return false;
            }
            SoundState state = (SoundState) other;
            // levelling is compared with !=, so two distinct Levelling instances count as
            // different here.
            if (this.bass != state.bass || this.wide != state.wide || this.speed != state.speed || this.crossfade != state.crossfade || this.balance != state.balance || this.gapless != state.gapless || this.keepPitch != state.keepPitch || this.mono != state.mono || this.levelling != state.levelling) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in declaration order, the ints first and then the flags, and
        // levelling's hash is added last without a multiply.
        return this.levelling.hashCode() + a_2.b(a_2.b(a_2.b(i_2.a(this.balance, i_2.a(this.crossfade, i_2.a(this.speed, i_2.a(this.wide, Integer.hashCode(this.bass) * 31, 31), 31), 31), 31), 31, this.gapless), 31, this.keepPitch), 31, this.mono);
    }

    @Override
    public final String toString() {
        return "SoundState(bass=" + this.bass + ", wide=" + this.wide + ", speed=" + this.speed + ", crossfade=" + this.crossfade + ", balance=" + this.balance + ", gapless=" + this.gapless + ", keepPitch=" + this.keepPitch + ", mono=" + this.mono + ", levelling=" + this.levelling + ")";
    }
}
