/*
 * Saved state, including an item list, for a suspendable QueueRepository routine in k1.d_2.f0. m
 * stores the resumed value, sets the label's top bit and re-enters f0.
 */
package app.library;

import java.util.List;

public final class ListContinuation extends X2.c_2 {
    public Object result;
    public List items;
    public int label;
    public QueueRepository outer;

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return k1.d_2.f0(null, null, this);
    }

    public ListContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
