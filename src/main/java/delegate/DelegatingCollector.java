// The project's FlowCollector as viewmodel.DelegateContinuation names it: the collector whose suspending emit
// that continuation re-enters (emit(value, continuation)); no implementation of it is in the tree yet.
package delegate;

public interface DelegatingCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
