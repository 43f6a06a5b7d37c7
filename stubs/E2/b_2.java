// Merged optimized class; this part holds kotlin.io.CloseableKt.closeFinally as a facade.
// Merged optimized class; this part holds the member ImageVector.Builder code calls: Y(message) throws
// IllegalStateException. (Its other members are added by their owners.)
package E2;

public final class b_2 {
    private b_2() {}

    public static void v(java.io.Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }

    public static Void Y(String message) { throw new IllegalStateException(message); }
}
