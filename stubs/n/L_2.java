// Stand-in name for Compose's ExitTransition in the obfuscated files (n.L_2).
package n;

public interface L_2 {
}
