// The next-match function of Regex.findAll under its optimized name: q maps a match to the following one.
package o3;

public final class g_2 implements kotlin.jvm.functions.Function1<f_2, f_2> {
    public static final g_2 q = new g_2();

    private g_2() {}

    @Override
    public f_2 invoke(f_2 match) { return match.next(); }
}
