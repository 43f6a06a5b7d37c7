// Stand-in name for Compose's MutableState in app.state code.
package app.state;

public interface Slot<T> extends androidx.compose.runtime.MutableState<T> {
}
