/*
 * Layout body that measures its single child with two constraint bounds raised by twice the
 * converted inset, then lays itself out with the incoming h() bound and the child's j. It hands
 * placement to LayoutPlacement, which shifts the child back by one inset.
 */
package app.music.ui;

public final class OffsetLayout implements f3.f_2 {
    public final float inset;

    public OffsetLayout(float inset) {
        this.inset = inset;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        n0.G_2 measureScope = (n0.G_2) obj;
        n0.D_2 measurable = (n0.D_2) obj2;
        K0.a_2 constraints = (K0.a_2) obj3;
        g3.h_2.e("$this$layout", measureScope);
        g3.h_2.e("measurable", measurable);
        float f = this.inset;
        // Room for the inset on both sides; the child is placed shifted back by it
        int extra = measureScope.j(2 * f);
        // With an inset that converts to 8, extra is 16, so bounds of 200 and 300 become 216 and
        // 316.
        n0.N_2 placeable = measurable.c(K0.a_2.a(constraints.a, extra + K0.a_2.j(constraints.a), extra + K0.a_2.h(constraints.a), 0, 0, 12));
        // Reports the incoming h() bound rather than the enlarged one, so the extra room overflows
        // this layout instead of growing it.
        return measureScope.n0(K0.a_2.h(constraints.a), placeable.j, S2.w_2.i, new LayoutPlacement(placeable, measureScope, f));
    }
}
