/*
 * Immutable holder pairing a Z.f_2 brush with a long color value.
 */
package app.music.ui;

public final class ColorSpec {
    public final Z.f_2 brush;
    public final long colorValue;

    public ColorSpec(Z.f_2 brush, long colorValue) {
        this.brush = brush;
        this.colorValue = colorValue;
    }
}
