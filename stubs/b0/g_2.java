// Stand-in for Compose's Stroke draw style in the obfuscated files (b0.g_2): b width, c miter, d cap, e join, f path effect;
// the constructor is Stroke$default(width, miter, cap, join, pathEffect, mask).
package b0;

public final class g_2 extends c_2 {
    public final float b;
    public final float c;
    public final int d;
    public final int e;
    public final Z.j_2 f;

    /** mask bit 0 defaults the width to 0, bit 1 the miter to 4, bit 2 the cap to Butt, bit 3 the join to Miter,
     * bit 4 the path effect to none. */
    public g_2(float width, float miter, int cap, int join, Z.j_2 pathEffect, int mask) {
        this.b = (mask & 1) != 0 ? 0f : width;
        this.c = (mask & 2) != 0 ? 4f : miter;
        this.d = (mask & 4) != 0 ? 0 : cap;
        this.e = (mask & 8) != 0 ? 0 : join;
        this.f = (mask & 16) != 0 ? null : pathEffect;
    }

    @Override
    public String toString() {
        return "Stroke(width=" + b + ", miter=" + c + ", cap=" + d + ", join=" + e + (f != null ? ", pathEffect" : "") + ")";
    }
}
