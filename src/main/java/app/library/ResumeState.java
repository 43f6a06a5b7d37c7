/*
 * State object handed back to k1.d_2.z: m stores the value it receives in result, sets label's top
 * bit and calls k1.d_2.z with itself.
 */
package app.library;

import java.util.List;

public final class ResumeState extends X2.c_2 {
    public Object continuation;
    public List items;
    public long id;
    public Object result;
    public int label;

    public ResumeState(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return k1.d_2.z(null, 0L, null, this);
    }
}
