// Stand-in name for Compose's State in the readable files.
package runtime;

public interface ObservedState<T> extends androidx.compose.runtime.State<T> {
}
