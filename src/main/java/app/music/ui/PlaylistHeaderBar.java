/*
 * Supplies content for two slots, chosen by section, both driven by count. Section 0 fills a top
 * bar: when count is above zero it emits a row with a badge of the count and an UNSAVED label in
 * the danger color, and nothing for zero or less. Any other section fills a pill with the text
 * Revert, colored by whether count is above zero.
 */
package app.music.ui;

import theme.AppColors;
import theme.AppTypography;
import app.util.AppUtils;

public final class PlaylistHeaderBar implements f3.f_2 {
    public final int count;
    public final int section;

    public PlaylistHeaderBar(int count, int section) {
        this.section = section;
        this.count = count;
    }

    @Override
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        switch (this.section) {
            case 0: {
                G.p_2 composer = (G.p_2) composerArg;
                g3.h_2.e("$this$TopBar", (u.b0_2) scope);
                // When changedArg & 17 equals 16 and composer.B() is true, only P() runs and the
                // content is skipped; the pill branch uses the same test.
                if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    int unsavedCount = this.count;
                    if (unsavedCount > 0) {
                        S.l_2 modifier = S.l_2.a;
                        float gap = 6;
                        // The gap of 6 serves both as a padding value of the row and as the
                        // spacing between badge and label.
                        S.o_2 rowModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, 0.0F, gap, 0.0F, 11);
                        u.a0_2 rowPolicy = u.Z_2.b(u.i_2.g(gap), S.b_2.t, composer, 54);
                        int keyHash = composer.P;
                        G.m0 localMap = composer.m();
                        S.o_2 materialized = S.a_2.c(composer, rowModifier);
                        p0.k_2.d.getClass();
                        p0.i_2 nodeFactory = p0.j_2.b;
                        composer.X();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }

                        G.d_2.R(composer, p0.j_2.f, rowPolicy);
                        G.d_2.R(composer, p0.j_2.e, localMap);
                        p0.h_2 setKeyHash = p0.j_2.g;
                        // The key hash is written only when the node is new or the stored hash
                        // differs.
                        if (composer.O_3 || !g3.h_2.a(composer.K(), keyHash)) {
                            n.a_2.g(keyHash, composer, keyHash, setKeyHash);
                        }

                        G.d_2.R(composer, p0.j_2.d, materialized);
                        AppUtils.TextBadge(o3.j_2.T0(String.valueOf(unsavedCount), 2), 18, null, 0L, 0.0F, composer, 48, 28);
                        y0.D_2 labelStyle = y0.D_2.a(AppTypography.label, 0L, 0L, null, h0.c_2.T(1), 0, 0L, 16777087);
                        AppUtils.StyledText("UNSAVED", labelStyle, null, AppColors.danger, 0, null, composer, 3078, 52);
                        // Closes the row node opened before the badge.
                        composer.p(true);
                    }
                }

                return kotlin.Unit.INSTANCE;
            }
            default: {
                G.p_2 composer = (G.p_2) composerArg;
                g3.h_2.e("$this$Pill", (u.b0_2) scope);
                if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    y0.D_2 style = y0.D_2.a(AppTypography.body, 0L, h0.c_2.T(16), null, 0L, 0, 0L, 16777213);
                    long color;
                    // Count 3 gives textPrimary; count 0 or a negative count gives textDisabled.
                    if (this.count > 0) {
                        color = AppColors.textPrimary;
                    } else {
                        color = AppColors.textDisabled;
                    }

                    AppUtils.StyledText("Revert", style, null, color, 0, null, composer, 6, 52);
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
