// Stand-in for Compose's boxed Offset as app.graphics.ColorFilter (sic).
package app.graphics;

public class ColorFilter extends geometry.OffsetValue {
    public ColorFilter(long packedValue) {
        super(packedValue);
    }
}
