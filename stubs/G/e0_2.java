// Stand-in for Compose's MutableFloatState: h() = floatValue, i(v) sets it, under its obfuscated name.
package G;

public interface e0_2 extends runtime.FloatValueHolder {
    default float h() { return getFloatValue(); }

    default void i(float v) { setFloatValue(v); }
}
