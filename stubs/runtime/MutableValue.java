// Stand-in name for Compose's MutableState in the readable files.
package runtime;

public interface MutableValue<T> extends MutableState<T> {
}
