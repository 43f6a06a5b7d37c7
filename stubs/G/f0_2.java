// Stand-in for Compose's MutableIntState: h() = intValue, i(v) sets it, under its obfuscated name.
package G;

public interface f0_2 extends runtime.IntHolder, app.common.Navigator {
    default int h() { return getIntValue(); }

    default void i(int v) { setIntValue(v); }
}
