// Stand-in for Compose's MutableState, under its obfuscated name.
package G;

public interface i0_2<T> extends runtime.Holder<T> {
}
