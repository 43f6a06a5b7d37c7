/*
 * Placement block for OffsetLayout: puts the one placeable at x equal to minus the offset
 * converted through the layout scope, and at 0 on the other axis.
 */
package app.music.ui;

public final class LayoutPlacement implements f3.c_2 {
    public final n0.N_2 placeable;
    public final n0.G_2 layoutScope;
    public final float offset;

    public LayoutPlacement(n0.N_2 placeable, n0.G_2 layoutScope, float offset) {
        this.placeable = placeable;
        this.layoutScope = layoutScope;
        this.offset = offset;
    }

    @Override
    public final Object b(Object obj) {
        n0.M_2 placementScope = (n0.M_2) obj;
        g3.h_2.e("$this$layout", placementScope);
        // An offset that converts to 8 places the child at x = -8, undoing the room OffsetLayout
        // added.
        int x = -this.layoutScope.j(this.offset);
        n0.M_2.d(placementScope, this.placeable, x, 0);
        return kotlin.Unit.INSTANCE;
    }
}
