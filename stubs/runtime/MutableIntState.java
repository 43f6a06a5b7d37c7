// Stand-in name for Compose's MutableIntState in the readable files.
package runtime;

public interface MutableIntState extends androidx.compose.runtime.MutableIntState {
}
