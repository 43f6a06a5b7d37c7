// Stand-in name for Compose's MutableFloatState in package state.
package state;

public interface FloatHolder extends androidx.compose.runtime.MutableFloatState {
}
