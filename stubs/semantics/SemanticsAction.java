// Stand-in name for Compose's AccessibilityAction(label, action) in the semantics.* files (SemanticsAction).
package semantics;

public final class SemanticsAction extends androidx.compose.ui.semantics.AccessibilityAction<Object> {
    public SemanticsAction(String label, Object action) {
        super(label, action);
    }
}
