// Invented name for kotlin.jvm.internal.Intrinsics (e = checkNotNullParameter, d = checkNotNullExpressionValue, arguments swapped back).
package internal;

/**
 * Name precedes value here; Kotlin's Intrinsics takes value first.
 */
public final class Intrinsics {
    private Intrinsics() {}

    public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }

    public static void d(String expression, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void e(String name, Object value) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
}
