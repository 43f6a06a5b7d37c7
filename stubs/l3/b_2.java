// Stand-in for kotlin.ranges.IntProgression under its optimized name, with public fields i (first), j (last), k (step).
package l3;

public class b_2 implements Iterable<Integer> {
    public final int i;
    public final int j;
    public final int k;

    public b_2(int first, int last, int step) {
        // Only a zero step is rejected here, whereas Kotlin's IntProgression also throws
        // IllegalArgumentException for a step of Int.MIN_VALUE, whose negation would overflow.
        if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
        this.i = first;
        this.j = step > 0 ? (first >= last ? last : last - mod(mod(last, step) - mod(first, step), step))
                : (first <= last ? last : last + mod(mod(first, -step) - mod(last, -step), -step));
        this.k = step;
    }

    private static int mod(int a, int b) {
        int m = a % b;
        return m >= 0 ? m : m + b;
    }

    public boolean isEmpty() { return k > 0 ? i > j : i < j; }

    public kotlin.ranges.IntProgression toIntProgression() { return kotlin.ranges.IntProgression.Companion.fromClosedRange(i, j, k); }

    @Override
    public c_2 iterator() { return new c_2(i, j, k); }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && (isEmpty() && ((b_2) other).isEmpty()
                || i == ((b_2) other).i && j == ((b_2) other).j && k == ((b_2) other).k);
    }

    @Override
    public int hashCode() { return isEmpty() ? -1 : 31 * (31 * i + j) + k; }

    @Override
    public String toString() { return k > 0 ? i + ".." + j + " step " + k : i + " downTo " + j + " step " + -k; }
}
