// Stand-in name for Compose's pointer-input scope in package input: size is the packed IntSize, getDensity() the screen density.
package input;

public class PointerInputInfo extends j0.B_2 {
    public final long size;
    private final float density;

    public PointerInputInfo(long packedSize, float density) {
        super(packedSize);
        this.size = packedSize;
        this.density = density;
    }

    public float getDensity() { return density; }
}
