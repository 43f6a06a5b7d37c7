package app.io;

/** The composable that ReducerLambda(int) (kind 7, its restart lambda) re-invokes under this name. */
public final class IoUtils {
    private IoUtils() {}

    /**
     * render(composer, changed): a composable without arguments. Its body and every call of it are missing from the first
     * commit, and nothing constructs the restart lambda that names it, so it has nothing to draw.
     */
    public static void render(Object composer, int changed) {
        throw new UnsupportedOperationException("IoUtils.render: its body is not in the first commit");
    }
}
