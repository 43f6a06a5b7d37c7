// Invented merged class; this part holds kotlin.ResultKt.throwOnFailure as a facade.
package app.result;

public final class ResultUtils {
    private ResultUtils() {}

    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
