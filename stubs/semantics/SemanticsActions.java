// Stand-in name for Compose's SemanticsActions in the semantics.* files (SetProgress as setProgress and SET_PROGRESS).
package semantics;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class SemanticsActions {
    public static final SemanticsPropertyKey<AccessibilityAction> setProgress =
            (SemanticsPropertyKey) androidx.compose.ui.semantics.SemanticsActions.SetProgress;
    public static final SemanticsPropertyKey<AccessibilityAction> SET_PROGRESS = setProgress;

    private SemanticsActions() {
    }
}
