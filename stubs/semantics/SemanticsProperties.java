// Stand-in name for Compose's semantics setters in the semantics.* files (SemanticsProperties).
package semantics;

import androidx.compose.ui.semantics.SemanticsSetters;

public final class SemanticsProperties {
    private SemanticsProperties() {
    }

    public static void setContentDescription(Object receiver, String value) {
        SemanticsSetters.contentDescription(receiver, value);
    }

    public static void setStateDescription(Object receiver, String value) {
        SemanticsSetters.stateDescription(receiver, value);
    }
}
