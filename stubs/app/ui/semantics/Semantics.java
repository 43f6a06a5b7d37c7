// Stand-in name for Compose's contentDescription setter in the app.ui.semantics files.
package app.ui.semantics;

public final class Semantics {
    private Semantics() {
    }

    public static void setContentDescription(Object receiver, String value) {
        androidx.compose.ui.semantics.SemanticsSetters.contentDescription(receiver, value);
    }
}
