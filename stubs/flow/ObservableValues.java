// Invented name for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow.
package flow;

public final class ObservableValues {
    private ObservableValues() {}

    public static kotlinx.coroutines.flow.MutableStateFlow create(Object value) { return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value); }
}
