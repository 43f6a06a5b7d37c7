// Invented name for kotlin.io.CloseableKt.closeFinally.
package ioutil;

public final class Closing {
    private Closing() {}

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }
}
