// Invented merged class; this part holds kotlin.collections.CollectionsKt.listOf as a facade.
package results;

public final class ResultUtils {
    private ResultUtils() {}

    public static java.util.List listOf(Object element) { return kotlin.collections.CollectionsKt.listOf(element); }
}
