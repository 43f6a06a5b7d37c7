/*
 * State object for k1.d_2.H holding a QueueRepository and an id: m saves the incoming value, sets
 * label's top bit and calls k1.d_2.H with itself.
 */
package app.library;

public final class ResumeStateC extends X2.c_2 {
    public QueueRepository continuation;
    public long id;
    public Object result;
    public int label;

    public ResumeStateC(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return k1.d_2.H(null, 0L, this);
    }
}
