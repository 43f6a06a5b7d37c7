// Merged optimized class; this part holds kotlin.jdk7.AutoCloseableKt.closeFinally as a facade.
package h0;

public final class c_2 {
    private c_2() {}

    public static void G(AutoCloseable closeable, Throwable cause) { kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause); }
}
