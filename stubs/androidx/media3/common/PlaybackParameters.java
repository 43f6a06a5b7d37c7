// Stand-in for androidx.media3.common.PlaybackParameters: speed and pitch (equal by value); j1.T_2 is the short name.
package androidx.media3.common;

public class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new j1.T_2(1f, 1f);

    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        if (!(speed > 0) || !(pitch > 0)) throw new IllegalArgumentException();
        this.speed = speed;
        this.pitch = pitch;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PlaybackParameters && ((PlaybackParameters) o).speed == speed && ((PlaybackParameters) o).pitch == pitch;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(speed) * 31 + Float.floatToIntBits(pitch);
    }

    /**
     * The speed and pitch are printed with all their float digits here, while media3 formats each
     * to two decimals, as in speed=1.00.
     */
    @Override
    public String toString() {
        return "PlaybackParameters(speed=" + speed + ", pitch=" + pitch + ")";
    }
}
