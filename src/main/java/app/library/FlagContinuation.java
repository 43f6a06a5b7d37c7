/*
 * Saved state for a suspendable QueueRepository routine in k1.d_2.k0. m stores the resumed value,
 * sets the label's top bit to mark a resume, and re-enters k0 with this object.
 */
package app.library;

public final class FlagContinuation extends X2.c_2 {
    public long startTime;
    public Object result;
    public QueueRepository outer;
    public long endTime;
    public int label;
    public boolean flag;

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return k1.d_2.k0(null, 0L, false, 0L, this);
    }

    public FlagContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
