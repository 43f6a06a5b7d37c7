// Stand-in name used without import in app.music.ui: Compose's MutableState (used without type arguments in Kotlin, so a MutableState<Object>).
package app.music.ui;

public interface Holder extends runtime.MutableValueHolder<Object> {
}
