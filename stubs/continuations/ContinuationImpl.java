// Invented name for kotlin.coroutines.jvm.internal.ContinuationImpl (subclasses override invokeSuspend).
package continuations;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) { super(completion); }
}
