// Merged optimized class; this part holds kotlin.io.CloseableKt.closeFinally as a facade.
// Merged optimized class; this part holds the member ImageVector.Builder code calls: Y(message) throws
// IllegalStateException. (Its other members are added by their owners.)
package E2;

public final class b_2 {
    private b_2() {}

    public static void v(java.io.Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }

    public static Void Y(String message) { throw new IllegalStateException(message); }

    /** a(vm, name, composer, changed): the artist screen (MusicUtils.ArtistScreen) under the name its restart lambda ActionRowContent calls. */
    public static void a(viewmodel.MainViewModel vm, String name, Object composer, int changed) {
        app.music.MusicUtils.ArtistScreen(vm, name, (runtime.Composer) composer, changed);
    }
}
