// kotlin.NoWhenBranchMatchedException under its optimized name; the int is the merged class id.
package C2;

public final class c_2 extends kotlin.NoWhenBranchMatchedException {
    public c_2(int classId) { super(); }
}
