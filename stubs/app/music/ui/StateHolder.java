// Stand-in name used without import in app.music.ui: Compose's State.
package app.music.ui;

public interface StateHolder<T> extends androidx.compose.runtime.State<T> {
}
