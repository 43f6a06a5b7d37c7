// Invented outline class: a boolean hash-combine step and a warning log with a number.
package support;

public final class InlineHelpers {
    private InlineHelpers() {}

    public static int combineBoolean(int acc, int multiplier, boolean value) { return (acc + Boolean.hashCode(value)) * multiplier; }

    public static void logWarning(String prefix, int value, String tag) { android.util.Log.w(tag, prefix + value); }
}
