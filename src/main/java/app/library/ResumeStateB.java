/*
 * State object for k1.d_2.B: m saves the incoming value in result, sets label's top bit and calls
 * k1.d_2.B with itself.
 */
package app.library;

public final class ResumeStateB extends X2.c_2 {
    public QueueRepository continuation;
    public Object result;
    public int label;

    public ResumeStateB(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return k1.d_2.B(null, this);
    }
}
