// Stand-in name for Compose's PointerInputChange in package input: position is the packed Offset.
package input;

public class PointerChange extends j0.r_2 implements pointer.PointerInputChange {
    public final long position;
    private boolean consumed;

    public PointerChange(long packedPosition) {
        super(packedPosition);
        this.position = packedPosition;
    }

    @Override
    public void consume() { consumed = true; }

    public boolean isConsumed() { return consumed; }
}
