/*
 * Draws a pill's label text in the shared label style, coloring it by whether the pill is
 * selected.
 */
package app.music.ui;

import theme.AppColors;
import theme.AppTypography;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PillLabel implements Function3 {

    public final String label;
    public final boolean selected;

    public PillLabel(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        u.b0_2 pillScope = (u.b0_2) o;
        G.p_2 composer = (G.p_2) o1;
        int intValue = ((Number) o2).intValue();
        // Only when bit 4 is set and bit 0 is clear, as in 16 or 18 but not 17, is composer.B()
        // asked; if it returns true, only composer.P() runs and no text is drawn.
        if ((intValue & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            y0.D_2 textStyle = AppTypography.label;
            long color = selected ? AppColors.selectedText : AppColors.unselectedText;
            AppUtils.StyledText(label, textStyle, null, color, 0, null, composer, 48, 52);
        }
        return Unit.INSTANCE;
    }
}
