// Stand-in for media3's Metadata under its short name j1.N_2 (a = entries; the fields live in media.Metadata).
package j1;

public final class N_2 extends media.Metadata {
    public N_2(M_2... entries) {
        super(entries);
    }
}
