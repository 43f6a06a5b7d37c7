// Stand-in for Compose's MutableLongState: i(v) sets longValue, under its obfuscated name.
package G;

public interface g0_2 extends androidx.compose.runtime.MutableLongState {
    default long h() { return getLongValue(); }

    default void i(long v) { setLongValue(v); }
}
