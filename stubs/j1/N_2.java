// Stand-in for media3's Metadata under its short name j1.N_2 (a = entries).
package j1;

public final class N_2 {
    public final M_2[] a;

    public N_2(M_2... entries) {
        this.a = entries.clone();
    }

    public int length() {
        return a.length;
    }

    public M_2 get(int index) {
        return a[index];
    }
}
