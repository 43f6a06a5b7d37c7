// Stand-in name for Compose's EnterTransition in the obfuscated files (n.K_2).
package n;

public interface K_2 {
}
