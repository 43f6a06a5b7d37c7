/*
 * Immutable set of playback preferences: a minimum-seconds value, six flags and two enum choices.
 * Changes go through copy, which starts from the given values, restores from an existing instance
 * each field whose mask bit is set, and builds a new object. equals, hashCode and toString cover
 * all nine fields.
 */
package app.library;

public final class PlaybackSettings {
    public final int minSeconds;
    public final boolean playOnConnect;
    public final boolean pauseOnDisconnect;
    public final boolean rememberLongPosition;
    public final boolean lockScreenCover;
    public final boolean coverTint;
    public final boolean keepHistory;
    public final FocusSetting focus;
    public final DoublePressSetting doublePress;

    /**
     * focus and doublePress go through g3.h_2.e with their names before assignment; the other
     * fields are primitives.
     */
    public PlaybackSettings(int minSeconds, boolean playOnConnect, boolean pauseOnDisconnect, boolean rememberLongPosition, boolean lockScreenCover, boolean coverTint, boolean keepHistory, FocusSetting focus, DoublePressSetting doublePress) {
        g3.h_2.e("focus", focus);
        g3.h_2.e("doublePress", doublePress);
        this.minSeconds = minSeconds;
        this.playOnConnect = playOnConnect;
        this.pauseOnDisconnect = pauseOnDisconnect;
        this.rememberLongPosition = rememberLongPosition;
        this.lockScreenCover = lockScreenCover;
        this.coverTint = coverTint;
        this.keepHistory = keepHistory;
        this.focus = focus;
        this.doublePress = doublePress;
    }

    // Each set bit in mask keeps the corresponding value from settings instead of the given one.
    public static PlaybackSettings copy(PlaybackSettings settings, int minSeconds, boolean playOnConnect, boolean pauseOnDisconnect, boolean rememberLongPosition, boolean lockScreenCover, boolean coverTint, boolean keepHistory, FocusSetting focus, DoublePressSetting doublePress, int mask) {
        // Bits follow parameter order, from 1 for minSeconds through 256 for doublePress. Mask 129
        // (1 + 128) keeps minSeconds and focus from settings and takes everything else from the
        // arguments; mask 0 uses only the arguments.
        if ((mask & 1) != 0) {
            minSeconds = settings.minSeconds;
        }
        if ((mask & 2) != 0) {
            playOnConnect = settings.playOnConnect;
        }
        if ((mask & 4) != 0) {
            pauseOnDisconnect = settings.pauseOnDisconnect;
        }
        if ((mask & 8) != 0) {
            rememberLongPosition = settings.rememberLongPosition;
        }
        if ((mask & 16) != 0) {
            lockScreenCover = settings.lockScreenCover;
        }
        if ((mask & 32) != 0) {
            coverTint = settings.coverTint;
        }
        if ((mask & 64) != 0) {
            keepHistory = settings.keepHistory;
        }
        if ((mask & 128) != 0) {
            focus = settings.focus;
        }
        if ((mask & 256) != 0) {
            doublePress = settings.doublePress;
        }
        // A null settings fails here even when mask is 0 and no field was read from it.
        settings.getClass();
        g3.h_2.e("focus", focus);
        g3.h_2.e("doublePress", doublePress);
        return new PlaybackSettings(minSeconds, playOnConnect, pauseOnDisconnect, rememberLongPosition, lockScreenCover, coverTint, keepHistory, focus, doublePress);
    }

    /**
     * Plain accessor for coverTint.
     */
    public final boolean getCoverTint() {
        return this.coverTint;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackSettings)) {
            return false;
        }
        PlaybackSettings other = (PlaybackSettings) obj;
        // Enum fields are compared by identity, which is exact for enum constants.
        return this.minSeconds == other.minSeconds && this.playOnConnect == other.playOnConnect && this.pauseOnDisconnect == other.pauseOnDisconnect && this.rememberLongPosition == other.rememberLongPosition && this.lockScreenCover == other.lockScreenCover && this.coverTint == other.coverTint && this.keepHistory == other.keepHistory && this.focus == other.focus && this.doublePress == other.doublePress;
    }

    public final int hashCode() {
        // Folds minSeconds and the six flags through n.a_2.b with 31, then adds focus and
        // doublePress, so equal settings hash alike.
        return this.doublePress.hashCode() + ((this.focus.hashCode() + n.a_2.b(n.a_2.b(n.a_2.b(n.a_2.b(n.a_2.b(n.a_2.b(Integer.hashCode(this.minSeconds) * 31, 31, this.playOnConnect), 31, this.pauseOnDisconnect), 31, this.rememberLongPosition), 31, this.lockScreenCover), 31, this.coverTint), 31, this.keepHistory)) * 31);
    }

    public final String toString() {
        // The text form starts with "Settings(", not the class name.
        return "Settings(minSeconds=" + this.minSeconds + ", playOnConnect=" + this.playOnConnect + ", pauseOnDisconnect=" + this.pauseOnDisconnect + ", rememberLongPosition=" + this.rememberLongPosition + ", lockScreenCover=" + this.lockScreenCover + ", coverTint=" + this.coverTint + ", keepHistory=" + this.keepHistory + ", focus=" + this.focus + ", doublePress=" + this.doublePress + ")";
    }
}
