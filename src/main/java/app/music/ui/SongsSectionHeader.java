/*
 * Draws the header for the songs section of a list: a box with two corners rounded by
 * AppColors.cornerRadius and a faint background, holding an uppercase title. The box node is
 * opened and filled in by hand, following the X(), create-or-reuse, setters, p(true) sequence.
 * Only the title text depends on the two fields.
 */
package app.music.ui;

import theme.AppColors;
import app.util.AppUtils;

public final class SongsSectionHeader implements f3.f_2 {
    public final int count;
    /**
     * The title reads "Most played" only while this holds false and count is above zero.
     */
    public final G.b0_2 showMostPlayed;

    public SongsSectionHeader(int i4, G.b0_2 holder) {
        this.count = i4;
        this.showMostPlayed = holder;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        v.c_2 item = (v.c_2) obj;
        G.p_2 composer = (G.p_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        g3.h_2.e("$this$item", item);
        // Nothing changed and the composer may skip this group
        if ((iIntValue & 0x11) == 16 && composer.B()) {
            composer.P();
        } else {
            S.l_2 modifier = S.l_2.a;
            S.o_2 sizedModifier = AppUtils.placeholder(modifier, 120, null, false, 14).g(androidx.compose.foundation.layout.a_2.a);
            float cornerRadius = AppColors.cornerRadius;
            float flat = 0;
            // The first two corner arguments take the theme radius, and the last two are 0.
            S.o_2 clippedModifier = AppUtils.withGraphicsLayer(sizedModifier, A.e_2.b(cornerRadius, cornerRadius, flat, flat));
            S.o_2 backgroundModifier = androidx.compose.foundation.a_2.a(Z.t_2.b(Z.t_2.c, 0.06f), clippedModifier);
            n0.E_2 boxPolicy = u.n_2.e(S.b_2.i, false);
            int hash = composer.P;
            G.m0 locals = composer.m();
            S.o_2 boxModifier = S.a_2.c(composer, backgroundModifier);
            p0.k_2.d.getClass();
            p0.i_2 nodeFactory = p0.j_2.b;
            composer.X();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            G.d_2.R(composer, p0.j_2.f, boxPolicy);
            G.d_2.R(composer, p0.j_2.e, locals);
            p0.h_2 setHash = p0.j_2.g;
            // The hash is written only for a new node, or when the stored hash differs from the
            // one read above.
            if (composer.O_3 || !g3.h_2.a(composer.K(), hash)) {
                n.a_2.g(hash, composer, hash, setHash);
            }
            G.d_2.R(composer, p0.j_2.d, boxModifier);
            // For example, count 5 with false gives "Most played", while count 0, or count 5 with
            // true, gives "Songs".
            String title = this.count > 0 && !((Boolean) this.showMostPlayed.getValue()).booleanValue() ? "Most played" : "Songs";
            float horizontalPadding = 16;
            // Passes padding values of 16, 14, 16 and 6, so both horizontal edges share 16.
            AppUtils.UppercaseText(title, androidx.compose.foundation.layout.a_2.m(modifier, horizontalPadding, 14, horizontalPadding, 6), 0L, 0, composer, 0, 12);
            // Closes the box node opened above.
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
