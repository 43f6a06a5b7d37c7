// Stand-in for Compose's boxed Offset as geometry.OffsetValue.
package geometry;

public class OffsetValue extends Offset {
    public OffsetValue(long packedValue) {
        super(packedValue);
    }
}
