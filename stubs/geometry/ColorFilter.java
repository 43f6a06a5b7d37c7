// Stand-in for Compose's boxed Offset as geometry.ColorFilter (sic).
package geometry;

public class ColorFilter extends app.music.ui.ColorFilter {
    public ColorFilter(long packedValue) {
        super(packedValue);
    }
}
