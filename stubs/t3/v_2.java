// Facade for kotlinx.coroutines.flow.StateFlowKt under its optimized name.
package t3;

public final class v_2 {
    private v_2() {}

    public static kotlinx.coroutines.flow.MutableStateFlow b(Object value) { return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value); }
}
