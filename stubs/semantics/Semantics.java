// Stand-in name for Compose's semantics setters in the semantics.* files (Semantics).
package semantics;

import androidx.compose.ui.semantics.SemanticsSetters;

public final class Semantics {
    private Semantics() {
    }

    public static void setContentDescription(Object receiver, String value) {
        SemanticsSetters.contentDescription(receiver, value);
    }

    public static void contentDescription(Object receiver, String value) {
        SemanticsSetters.contentDescription(receiver, value);
    }

    public static void setStateDescription(Object receiver, String value) {
        SemanticsSetters.stateDescription(receiver, value);
    }

    public static void setRole(Object receiver, int role) {
        SemanticsSetters.role(receiver, role);
    }
}
