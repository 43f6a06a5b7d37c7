// Stand-in for Compose's Fill draw style in the obfuscated files (b0.f_2, the instance in field b).
package b0;

public final class f_2 extends c_2 {
    public static final f_2 b = new f_2();

    private f_2() {
    }

    @Override
    public String toString() {
        return "Fill";
    }
}
