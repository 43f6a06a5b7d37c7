// Stand-in for Compose's boxed Color as graphics.Color (gradient list elements): the one box, app.graphics.Color, with
// the lower-case transparent its callers read.
package graphics;

public final class Color extends app.graphics.Color {
    public static final long transparent = 0L;

    public Color(long value) {
        super(value);
    }
}
