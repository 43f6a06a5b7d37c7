// Stand-in for media3's util.Assertions under its short name m1.b_2 (argument and state checks).
package m1;

/**
 * Every check here throws whenever it fails, unlike media3, whose Assertions throw only while
 * MediaLibraryInfo.ASSERTIONS_ENABLED is set.
 */
public final class b_2 {
    private b_2() {}

    /** checkArgument(expression, message) */
    public static void a(String message, boolean expression) {
        if (!expression) throw new IllegalArgumentException(message);
    }

    /** checkArgument(expression) */
    public static void b(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    /** checkNotNull(reference, message) */
    public static <T> T d(String message, T reference) {
        if (reference == null) throw new NullPointerException(message);
        return reference;
    }

    /** checkState(expression) */
    public static void f(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }

    /** checkStateNotNull(reference) */
    public static <T> T g(T reference) {
        if (reference == null) throw new IllegalStateException();
        return reference;
    }

    /** checkStateNotNull(reference, message) */
    public static <T> T h(String message, T reference) {
        if (reference == null) throw new IllegalStateException(message);
        return reference;
    }
}
