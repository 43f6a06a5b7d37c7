// Stand-in for Compose's boxed Color as graphics.PackedColor (gradient list elements): the one box, app.graphics.Color.
package graphics;

public final class PackedColor extends app.graphics.Color {
    public PackedColor(long value) {
        super(value);
    }
}
