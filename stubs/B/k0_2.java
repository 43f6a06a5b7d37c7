// Stand-in name for Compose's KeyboardActionScope in the obfuscated files (B.k0_2).
package B;

public interface k0_2 {
}
