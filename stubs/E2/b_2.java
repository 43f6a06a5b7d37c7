// Merged optimized class; this part holds kotlin.io.CloseableKt.closeFinally as a facade.
package E2;

public final class b_2 {
    private b_2() {}

    public static void v(java.io.Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }
}
