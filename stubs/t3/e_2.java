// Bridge for kotlinx.coroutines.flow.FlowCollector whose emit the optimizer renamed to d(value, continuation).
package t3;

import kotlin.coroutines.Continuation;

public interface e_2 extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object d(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) { return d(value, continuation); }
}
