// Invented name for kotlin.coroutines.jvm.internal.SuspendLambda; create keeps the optimizer's (completion, value) order.
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity) { super(arity); }

    public SuspendLambda(int arity, Continuation completion) { super(arity, completion); }

    /** create(value, completion) with its arguments swapped. */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Continuation create(Object value, Continuation completion) { return create(completion, value); }
}
