// Invented name for kotlin.coroutines.jvm.internal.SuspendLambda (one implementation: coroutines.SuspendLambda).
package continuations;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends coroutines.SuspendLambda {
    /** A block that is only run through invokeSuspend (arity of a three-flow combine transform). */
    public SuspendLambda() { super(4); }

    public SuspendLambda(int arity, Continuation completion) { super(arity, completion); }
}
