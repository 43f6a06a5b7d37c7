// Stand-in for Compose's MutableState; every state name of the code is one of its super- or subtypes, so the one state class passes as any of them.
package androidx.compose.runtime;

public interface MutableState<T> extends State<T>, G.S0_2<T>, runtime.State<T>, runtime.StateValue<T>, runtime.ValueHolder<T>,
        runtime.ObservedState<T>, app.music.ui.StateHolder<T> {
    void setValue(T value);
}
