/*
 * Saved state, including an index and item list, for a suspendable QueueRepository routine in
 * k1.d_2.l0. m stores the resumed value, sets the label's top bit and re-enters l0.
 */
package app.library;

import java.util.List;

public final class IndexContinuation extends X2.c_2 {
    public Object result;
    public long index;
    public List items;
    public QueueRepository outer;
    public int label;

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return k1.d_2.l0(null, 0L, null, this);
    }

    public IndexContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
