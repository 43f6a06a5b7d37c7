// Invented merged class; this part holds the kotlin-stdlib members (ResultKt, CollectionsKt, ComparisonsKt) as facades,
// and the app's root composable AppContent, which is the project's (utils/AppRoot.kt).
package utils;

public final class ResultUtils {
    private ResultUtils() {}

    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    public static java.util.List listOf(Object element) { return kotlin.collections.CollectionsKt.listOf(element); }

    public static int compareValues(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }

    public static void AppContent(viewmodel.MainViewModel vm, runtime.ComposerImpl composer, int changed) { AppRootKt.AppRoot(vm); }
}
