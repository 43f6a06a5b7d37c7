// Invented merged class; this part holds kotlin.ResultKt.createFailure as a facade.
package app.util.result;

public final class ResultUtils {
    private ResultUtils() {}

    public static Object createFailure(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }
}
