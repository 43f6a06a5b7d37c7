// Stand-in name for Compose's SemanticsPropertyReceiver in the semantics.* files (SemanticsScope).
package semantics;

public interface SemanticsScope extends androidx.compose.ui.semantics.SemanticsPropertyReceiver {
}
