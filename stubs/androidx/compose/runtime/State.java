// Stand-in for Compose's State: a value that can be read (a Java interface, so Kotlin code may read it as .value or call getValue()).
package androidx.compose.runtime;

public interface State<T> {
    T getValue();
}
