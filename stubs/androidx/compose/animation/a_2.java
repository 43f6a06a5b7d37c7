// Stand-in for Compose's RowScope.AnimatedVisibility under its obfuscated name (b = AnimatedVisibility(scope, visible, modifier,
// enter, exit, content, composer, changed)): transitions end at once, so the content shows while visible.
package androidx.compose.animation;

public final class a_2 {
    private a_2() {}

    public static void b(Object scope, boolean visible, androidx.compose.ui.Modifier modifier, Object enter, Object exit, Object content,
            Object composer, int changed) {
        if (visible && content != null) {
            ((f3.f_2) content).g(AnimatedScopeInstance.INSTANCE, composer, 0);
        }
    }
}
