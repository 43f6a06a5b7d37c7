// Invented merged class; this part holds kotlin.ResultKt.createFailure as a facade.
package util;

public final class ResultUtils {
    private ResultUtils() {}

    public static Object createFailure(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }
}
