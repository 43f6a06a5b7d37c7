// Invented outline class; this part holds the data-class toString/hashCode outlines.
package common;

public final class DataClassHelpers {
    private DataClassHelpers() {}

    public static String appendAndClose(StringBuilder sb, String a, String b) { return sb.append(a).append(b).toString(); }

    public static int hashStep(String value, int acc, int multiplier) { return (acc + value.hashCode()) * multiplier; }
}
