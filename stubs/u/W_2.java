// Stand-in name for Compose's PaddingValues in the obfuscated files (u.W_2).
package u;

public interface W_2 extends androidx.compose.foundation.layout.PaddingValues {
}
