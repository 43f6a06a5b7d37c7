// Stand-in name for Compose's MutableIntState (intValue() reads it) in the readable files.
package runtime;

public interface IntValue extends IntStateHolder {
    default int intValue() { return getIntValue(); }
}
