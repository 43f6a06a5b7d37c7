/*
 * Saved state, including a position and limit, for a suspendable QueueRepository routine in
 * k1.d_2.a0. m stores the resumed value, sets the label's top bit and re-enters a0.
 */
package app.library;

public final class StepContinuation extends X2.c_2 {
    public long position;
    public int label;
    public Object result;
    public QueueRepository outer;
    public long limit;

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return k1.d_2.a0(null, 0L, 0L, this);
    }

    public StepContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
