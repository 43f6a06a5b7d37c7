/*
 * Draws a count followed by a multiplication sign, in the caption style and secondary text colour.
 */
package app.music.ui;

import theme.AppColors;
import theme.AppTypography;
import app.util.AppUtils;

public final class CountLabel implements f3.e_2 {
    public final int count;

    public CountLabel(int i4) {
        this.count = i4;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        G.p_2 composer = (G.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            int i4 = this.count;
            // A count of 3 renders "3×", while zero and negative counts draw nothing at all.
            if (i4 > 0) {
                AppUtils.StyledText(i4 + "\u00d7", AppTypography.caption, null, AppColors.textSecondary, 0, null, composer, 3120, 52);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
