// Invented name for kotlin.coroutines.jvm.internal.SuspendLambda (one implementation: coroutines.SuspendLambda).
package tasks;

import kotlin.coroutines.Continuation;

public abstract class SuspendBlock extends coroutines.SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) { super(arity, completion); }
}
