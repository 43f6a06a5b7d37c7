// Invented name for kotlin.Result's exceptionOrNull on a boxed result value.
package core;

public final class Result {
    private Result() {}

    public static Throwable a(Object result) { return R2.j_2.a(result); }
}
