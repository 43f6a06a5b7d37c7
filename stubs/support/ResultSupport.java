// Invented name for kotlin.ResultKt's createFailure and throwOnFailure.
package support;

public final class ResultSupport {
    private ResultSupport() {}

    public static Object createFailure(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }

    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
