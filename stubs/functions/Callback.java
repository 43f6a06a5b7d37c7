// Invented name for the flow collector a suspended collect keeps (kotlinx.coroutines.flow.FlowCollector).
package functions;

public interface Callback extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
