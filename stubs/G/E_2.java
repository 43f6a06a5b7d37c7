// Stand-in for Compose's the State derivedStateOf returns, under its obfuscated name.
package G;

public interface E_2<T> extends S0_2<T> {
}
