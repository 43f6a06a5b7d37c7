// Stand-in name for Compose's MutableIntState in the readable files.
package runtime;

public interface IntHolder extends IntValue {
}
