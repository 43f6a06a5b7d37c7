// Facade for kotlin.Result's exceptionOrNull on a boxed result value.
package R2;

public final class j_2 {
    private j_2() {}

    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
