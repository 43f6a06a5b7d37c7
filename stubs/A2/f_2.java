// Stand-in name for Compose's DrawTransform in the obfuscated files (A2.f_2): u(pivot, degrees) = rotate.
package A2;

public interface f_2 {
    void u(long pivot, float degrees);
}
