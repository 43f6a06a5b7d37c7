// Stand-in name for Compose's AccessibilityAction(label, action) in the semantics.* files (AccessibilityAction).
package semantics;

public final class AccessibilityAction extends androidx.compose.ui.semantics.AccessibilityAction<Object> {
    public AccessibilityAction(String label, Object action) {
        super(label, action);
    }
}
