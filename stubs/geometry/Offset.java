// Stand-in for Compose's boxed Offset as geometry.Offset, with getY of a packed offset.
package geometry;

public class Offset extends PackedOffset {
    public Offset(long packedValue) {
        super(packedValue);
    }
}
