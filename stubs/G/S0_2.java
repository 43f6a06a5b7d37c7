// Stand-in for Compose's State (read-only), under its obfuscated name.
package G;

public interface S0_2<T> extends androidx.compose.runtime.State<T> {
}
