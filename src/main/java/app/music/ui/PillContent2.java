/*
 * Draws pill content in one of three styles chosen by mode. Mode 0 draws AppIcons.pillIcon and
 * then the text, both in AppColors.pillContent. Mode 1 draws only the text, in AppType.label. Any
 * other mode, including negatives, draws the text like mode 0 but without the icon.
 */
package app.music.ui;

import theme.AppColors;
import app.music.theme.AppType;

public final class PillContent2 implements f3.f_2 {
    public final int mode;
    public final String text;

    public PillContent2(String str, int i) {
        this.mode = i;
        this.text = str;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        // Each mode ignores the first argument, casts the second to G.p_2 and the third to Number,
        // and draws nothing when the flags masked by 17 equal 16 and composer.B() is true.
        switch (this.mode) {
            case 0:
                G.p_2 composer = (G.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                    return kotlin.Unit.INSTANCE;
                }
                // The icon and the text share this one colour value.
                long j = AppColors.pillContent;
                i3.a_2.d(AppIcons.pillIcon, j, null, 0.0f, composer, 54, 12);
                y0.D_2 style =
                        AppType.title;
                // The title style is copied through y0.D_2.a with h0.c_2.T(16) and mask 16777213;
                // the default mode makes the same copy.
                a.a_2.p(
                        this.text,
                        y0.D_2.a(
                                style,
                                0L,
                                h0.c_2.T(16),
                                null,
                                0L,
                                0,
                                0L,
                                16777213),
                        null,
                        j,
                        0,
                        null,
                        composer,
                        3072,
                        52);
                return kotlin.Unit.INSTANCE;
            case 1:
                G.p_2 composer2 = (G.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    // Mode 1 makes no style copy and passes 0L where the other modes pass a
                    // colour.
                    a.a_2.p(
                            this.text, AppType.label, null, 0L, 0, null, composer2, 48, 60);
                }
                return kotlin.Unit.INSTANCE;
            default:
                G.p_2 composer3 = (G.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if ((intValue3 & 17) == 16 && composer3.B()) {
                    composer3.P();
                    return kotlin.Unit.INSTANCE;
                }
                a.a_2.p(
                        this.text,
                        y0.D_2.a(
                                AppType.title,
                                0L,
                                h0.c_2.T(16),
                                null,
                                0L,
                                0,
                                0L,
                                16777213),
                        null,
                        AppColors.pillContent,
                        0,
                        null,
                        composer3,
                        3072,
                        52);
                return kotlin.Unit.INSTANCE;
        }
    }
}
