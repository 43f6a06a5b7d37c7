// Stand-in for Compose's SemanticsPropertiesKt setters in the obfuscated files (w0.q_2): d contentDescription, e role,
// f selected, g stateDescription.
package w0;

import androidx.compose.ui.semantics.SemanticsSetters;

public final class q_2 {
    private q_2() {
    }

    public static void d(i_2 receiver, String value) {
        SemanticsSetters.contentDescription(receiver, value);
    }

    public static void e(i_2 receiver, int role) {
        SemanticsSetters.role(receiver, role);
    }

    public static void f(i_2 receiver, boolean selected) {
        SemanticsSetters.selected(receiver, selected);
    }

    public static void g(i_2 receiver, String value) {
        SemanticsSetters.stateDescription(receiver, value);
    }
}
