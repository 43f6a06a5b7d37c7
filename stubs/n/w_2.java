// Stand-in name for Compose's AnimatedVisibilityScope in the obfuscated files (n.w_2).
package n;

public interface w_2 extends androidx.compose.animation.AnimatedVisibilityScope {
}
