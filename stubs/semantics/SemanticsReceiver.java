// Stand-in name for Compose's SemanticsPropertyReceiver in the semantics.* files (SemanticsReceiver).
package semantics;

public interface SemanticsReceiver extends androidx.compose.ui.semantics.SemanticsPropertyReceiver {
}
