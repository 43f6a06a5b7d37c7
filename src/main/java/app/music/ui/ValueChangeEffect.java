/*
 * Turns a measured position into a snapped step and reports the step only when it differs from the
 * current value. h reads a position from the scope through Y.c_2.e and takes the layout node's
 * width. AlbumUiKt.snapFractionToStep combines these with the three stored pixel values to give a
 * step, which is passed to the callback held in onChangeState.
 */
package app.music.ui;

import app.album.AlbumUiKt;

public final class ValueChangeEffect implements f3.e_2 {
    public final j0.B_2 layoutNode;
    public final int heightPx;
    public final int widthPx;
    public final int paddingPx;
    public final G.b0_2 valueState;
    public final G.b0_2 onChangeState;

    public ValueChangeEffect(
            j0.B_2 layoutNode,
            int heightPx,
            int widthPx,
            int paddingPx,
            G.b0_2 valueState,
            G.b0_2 onChangeState
    ) {
        this.layoutNode = layoutNode;
        this.heightPx = heightPx;
        this.widthPx = widthPx;
        this.paddingPx = paddingPx;
        this.valueState = valueState;
        this.onChangeState = onChangeState;
    }

    @Override
    public final Object h(
            Object scopeArg,
            Object fractionArg
    ) {
        j0.r_2 measureScope = (j0.r_2) scopeArg;
        float position = Y.c_2.e(measureScope.c);
        // upper 32 bits of the packed size hold the width
        int width = (int) (layoutNode.E >> 32);
        int step = AlbumUiKt.snapFractionToStep(
                heightPx,
                widthPx,
                paddingPx,
                position,
                width
        );
        // Equal steps produce no callback. With a current value of 3, step 3 does nothing, while
        // step 4 calls the callback with 4.
        if (step != ((Number) valueState.getValue()).intValue()) {
            ((f3.c_2) onChangeState.getValue()).b(step);
        }
        return kotlin.Unit.INSTANCE;
    }
}
