// Stand-in for kotlin.Triple under its optimized name, with the optimizer's public fields i, j, k (first, second, third).
package R2;

public final class l_2 implements java.io.Serializable {
    public final Object i;
    public final Object j;
    public final Object k;

    public l_2(Object first, Object second, Object third) {
        this.i = first;
        this.j = second;
        this.k = third;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof l_2)) return false;
        l_2 o = (l_2) other;
        return java.util.Objects.equals(i, o.i) && java.util.Objects.equals(j, o.j) && java.util.Objects.equals(k, o.k);
    }

    @Override
    public int hashCode() { return (java.util.Objects.hashCode(i) * 31 + java.util.Objects.hashCode(j)) * 31 + java.util.Objects.hashCode(k); }

    @Override
    public String toString() { return "(" + i + ", " + j + ", " + k + ")"; }
}
