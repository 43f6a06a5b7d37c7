// Stand-in for Compose's SolidColor in the obfuscated files (Z.P_2, a packed colour).
package Z;

public final class P_2 extends androidx.compose.ui.graphics.SolidColor {
    public P_2(long color) {
        super(color);
    }
}
