// Merged optimized class; this part holds kotlin.io's FilesKt members and Guava's Futures.immediateFuture as facades.
// Merged optimized class; this part holds Compose members: I = Modifier.clip(shape), J = clipToBounds, i = Offset(x, y)
// packed. (Its app and stdlib members are added by their owners.)
// Its Compose click member d0 = clickable$default(modifier, enabled, onClickLabel, onClick, mask).
package a;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.geometry.PackedGeometry;
import androidx.compose.ui.graphics.Shape;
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

    public static ModifierChain I(Modifier modifier, Shape shape) { return DrawModifierKt.clip(modifier, shape); }

    public static ModifierChain J(Modifier modifier) { return DrawModifierKt.clipToBounds(modifier); }

    public static long i(float x, float y) { return PackedGeometry.offset(x, y); }

    public static ModifierChain d0(Modifier modifier, boolean enabled, String onClickLabel, Object onClick, int mask) {
        return modifier.then(new androidx.compose.foundation.ClickableElement(onClick, null, enabled, onClickLabel, null, null, null));
    }
}
