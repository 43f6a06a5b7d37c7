// kotlin.random.Random.Default under its optimized name: i hands every draw on to Random.Default.
package j3;

public final class e_2 extends d_2 {
    public static final e_2 i = new e_2();

    private e_2() {}

    @Override
    public int nextBits(int bitCount) { return kotlin.random.Random.Default.nextBits(bitCount); }

    @Override
    public int nextInt() { return kotlin.random.Random.Default.nextInt(); }

    @Override
    public int nextInt(int from, int until) { return kotlin.random.Random.Default.nextInt(from, until); }
}
