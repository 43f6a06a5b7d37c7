// Stand-in for media3's PositionHolder under its short name E1.s_2 (a = position).
package E1;

public final class s_2 {
    public long a;
}
