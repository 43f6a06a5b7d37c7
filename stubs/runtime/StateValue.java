// Stand-in name for Compose's State in the readable files.
package runtime;

public interface StateValue<T> extends androidx.compose.runtime.State<T> {
}
