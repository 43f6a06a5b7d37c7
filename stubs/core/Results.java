// Invented name for kotlin.Result's exceptionOrNull on a boxed result value.
package core;

public final class Results {
    private Results() {}

    public static Throwable exceptionOrNull(Object result) { return R2.j_2.a(result); }
}
