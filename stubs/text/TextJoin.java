// Optimizer outline under an invented name: ends a data-class toString with a number and a closing string.
package text;

public final class TextJoin {
    private TextJoin() {}

    public static String finish(StringBuilder sb, int i, String s) { return sb.append(i).append(s).toString(); }
}
