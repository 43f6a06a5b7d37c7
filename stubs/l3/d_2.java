// Stand-in for kotlin.ranges.IntRange under its optimized name (the third argument is the step, always 1).
package l3;

public final class d_2 extends b_2 {
    public d_2(int first, int last, int step) { super(first, last, 1); }

    public kotlin.ranges.IntRange toIntRange() { return new kotlin.ranges.IntRange(i, j); }

    @Override
    public String toString() { return i + ".." + j; }
}
