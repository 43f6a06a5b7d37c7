// Stand-in name for Compose's SemanticsPropertyReceiver in the obfuscated files (w0.i_2).
package w0;

public interface i_2 extends androidx.compose.ui.semantics.SemanticsPropertyReceiver {
}
