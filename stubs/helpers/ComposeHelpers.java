// Invented merged outline class; this part holds the three-string concatenation outline.
package helpers;

public final class ComposeHelpers {
    private ComposeHelpers() {}

    public static String concat(String a, String b, String c) { return a + b + c; }
}
