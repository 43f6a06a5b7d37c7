// Stand-in name for Compose's MutableFloatState in the readable files.
package runtime;

public interface MutableFloatState extends state.FloatHolder {
}
