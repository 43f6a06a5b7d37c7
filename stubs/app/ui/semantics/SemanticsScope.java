// Stand-in name for Compose's SemanticsPropertyReceiver in the app.ui.semantics files (SemanticsScope).
package app.ui.semantics;

public interface SemanticsScope extends androidx.compose.ui.semantics.SemanticsPropertyReceiver {
}
