// Merged optimized class; this part holds kotlin.io's FilesKt members and Guava's Futures.immediateFuture as facades.
package a;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

public final class a_2 {
    private a_2() {}

    /** readText(file, UTF_8). */
    public static String g0(File file) { return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8); }

    /** The body of File.writeText: the text encoded in the charset, written to the stream. */
    public static void u0(OutputStream output, String text, Charset charset) throws IOException { output.write(text.getBytes(charset)); }

    /** Guava's Futures.immediateFuture(value), under the short-named ListenableFuture P2.y_2. */
    public static <V> P2.y_2<V> V(V value) { return new P2.y_2<>(com.google.common.util.concurrent.Futures.immediateFuture(value)); }
}
