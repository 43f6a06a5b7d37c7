// Stand-in for media3's Metadata under the invented name media.Metadata (a = entries); j1.N_2 is the same class under its short name.
package media;

import j1.M_2;

public class Metadata {
    public final M_2[] a;

    public Metadata(M_2... entries) {
        this.a = entries.clone();
    }

    public final int length() {
        return a.length;
    }

    public final M_2 get(int index) {
        return a[index];
    }
}
