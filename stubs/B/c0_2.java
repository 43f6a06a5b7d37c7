// Optimizer outline class; this part holds the hash-combine and string-concatenation outlines of data classes.
// Its Compose part: b = end group, start a replace group, read its first slot.
package B;

public final class c0_2 {
    private c0_2() {}

    /** (acc + value.hashCode()) * multiplier. */
    public static int a(String value, int acc, int multiplier) { return (acc + value.hashCode()) * multiplier; }

    public static String e(String a, int i, String b) { return a + i + b; }

    public static String f(String a, String b) { return a + b; }

    public static String j(StringBuilder sb, String a, String b) { return sb.append(a).append(b).toString(); }

    public static String v(String a, String b) { return a + b; }

    public static Object b(runtime.ComposerImpl composer, boolean isNode, int key) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
