// Stand-in for the library model w0.l_2 that SongComparator's merged kinds 6 and 7 compare: c (compared by p0.D_2.Q) and g.
package w0;

public class l_2 {
    public Comparable c;
    public int g;
}
