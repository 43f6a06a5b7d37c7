// Stand-in for Compose's MutableState (the concrete state class implements it, so it passes as every other state name), under its obfuscated name.
package G;

public interface b0_2<T> extends i0_2<T> {
}
