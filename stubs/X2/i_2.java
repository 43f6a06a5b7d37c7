// Bridge for kotlin.coroutines.jvm.internal.SuspendLambda: create and invokeSuspend hand on to the optimized i(completion, value) and m(result).
package X2;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, Continuation completion) { super(arity, completion); }

    /** create(value, completion) with its arguments swapped. */
    public Continuation i(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** invokeSuspend(result). */
    public abstract Object m(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) { return i(completion, value); }

    @Override
    protected final Object invokeSuspend(Object result) { return m(result); }
}
