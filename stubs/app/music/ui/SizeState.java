// Stand-in name used without import in app.music.ui: Compose's MutableFloatState with get()/set(v).
package app.music.ui;

public interface SizeState extends runtime.FloatValue {
    default float get() { return getFloatValue(); }

    default void set(float v) { setFloatValue(v); }
}
