// Stand-in for media3's SynchronousMediaCodecAdapter.Factory under its short name b2.j_2: an adapter that records its configuration.
package b2;

public final class j_2 {
    private final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }

    /** createAdapter */
    public v1.k_2 i(o2.b0_2 configuration) {
        return new v1.k_2() {
            @Override public o2.b0_2 getConfiguration() { return configuration; }
            @Override public void release() {}
        };
    }
}
