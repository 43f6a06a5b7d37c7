// Invented name for kotlin.coroutines.jvm.internal.SuspendLambda (one implementation: coroutines.SuspendLambda).
package app.coroutine;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends coroutines.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) { super(arity, completion); }
}
