// Bridge for kotlin.coroutines.jvm.internal.ContinuationImpl: invokeSuspend hands on to the optimized m(result).
package X2;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation completion) { super(completion); }

    /** invokeSuspend(result). */
    public abstract Object m(Object result);

    @Override
    protected final Object invokeSuspend(Object result) { return m(result); }
}
