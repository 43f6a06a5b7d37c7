// Owner class of optimized function references (used only as a class literal).
package g3;

public final class g_2 {
    private g_2() {}
}
