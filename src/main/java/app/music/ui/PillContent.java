/*
 * Supplies pill content in two variants chosen by the id. Variant 0 draws a shuffle icon and a
 * "Shuffle" label, both in the accent colour when the flag is true and in the inactive colour
 * otherwise. Any other variant draws a single label reading "Continue" in the ready colour or
 * "Scanning…" in the pending colour. Both variants skip drawing when the flags and the composer
 * allow it.
 */
package app.music.ui;

import theme.AppColors;
import theme.AppTypography;

public final class PillContent implements f3.f_2 {
    public final int $r8$classId;
    public final boolean $isPlaying;

    public PillContent(int i, boolean z) {
        this.$r8$classId = i;
        this.$isPlaying = z;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0:
                {
                    u.b0_2 rowScope = (u.b0_2) obj;
                    G.p_2 composer = (G.p_2) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    g3.h_2.e("$this$Pill", rowScope);
                    // The drawing is skipped only when bit 16 is set and bit 1 is clear, and
                    // composer.B() agrees. Example: flags 16 skip; flags 17 or 0 draw.
                    if ((iIntValue & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        e0.f_2 icon = PlayerIcons.Shuffle;
                        boolean isPlaying = this.$isPlaying;
                        // The same flag picks both the icon colour and the label colour, so the
                        // two always match.
                        i3.a_2.d(icon, isPlaying ? AppColors.accent : AppColors.inactive, null, 0.0F, composer, 6, 12);
                        a.a_2.p("Shuffle", y0.D_2.a(AppTypography.label, 0L, h0.c_2.T(16), null, 0L, 0, 0L, 16777213), null,
                                isPlaying ? AppColors.accent : AppColors.inactive, 0, null, composer, 6, 52);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    u.b0_2 rowScope2 = (u.b0_2) obj;
                    G.p_2 composer2 = (G.p_2) obj2;
                    int iIntValue2 = ((Number) obj3).intValue();
                    g3.h_2.e("$this$Pill", rowScope2);
                    if ((iIntValue2 & 0x11) == 16 && composer2.B()) {
                        composer2.P();
                    } else {
                        boolean z = this.$isPlaying;
                        // The flag selects the text and the colour together, so "Continue" always
                        // appears in the ready colour.
                        a.a_2.p(z ? "Continue" : "Scanning…",
                                y0.D_2.a(AppTypography.action, 0L, h0.c_2.T(16), null, 0L, 0, 0L, 16777213), null,
                                z ? AppColors.readyColor : AppColors.pendingColor, 0, null, composer2, 0, 52);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
