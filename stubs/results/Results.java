// Invented merged class; this part holds the kotlin-stdlib members (ResultKt, CollectionsKt) as facades.
package results;

public final class Results {
    private Results() {}

    public static Object failure(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }

    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    public static java.util.List singletonList(Object element) { return kotlin.collections.CollectionsKt.listOf(element); }
}
