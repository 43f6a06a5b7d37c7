// Stand-in for media3's util.Assertions under the invented name util.Assertions (m1.b_2 is the short name).
package util;

public final class Assertions {
    private Assertions() {}

    public static void checkArgument(boolean expression) {
        m1.b_2.b(expression);
    }
}
