/*
 * Supplies the bodies of labelled pills, a section header and empty slots as eighteen shared
 * instances whose index selects one branch of g. Each call receives a scope, a composer and an int
 * of flags; most branches test the flags and the composer and, when they match, call composer.P()
 * instead of drawing. Branches that draw pass a fixed label with a style and color from the app
 * theme to AppUtils.StyledText, with the play pill adding an icon and the header calling
 * AppUtils.SectionTitle. Instances hold no state beyond index, so the static ones can be shared by
 * every caller.
 */
package app.music.ui;

import app.album.AlbumUiKt;
import app.util.AppUtils;
import icons.AppIcon;
import theme.AppColors;
import theme.AppTypography;

// Content lambdas for pills and list items; each skips its body when the composer reports nothing changed.
public final class PillButtonContent implements f3.f_2
{
    /**
     * emptyContent and listContent (index 2) have no drawing step; they only run the flags check
     * and return.
     */
    public static final PillButtonContent emptyContent = new PillButtonContent(0);
    public static final PillButtonContent albumsHeader = new PillButtonContent(1);
    public static final PillButtonContent listContent = new PillButtonContent(2);
    public static final PillButtonContent saveButton = new PillButtonContent(3);
    public static final PillButtonContent removeButton = new PillButtonContent(4);
    public static final PillButtonContent addByHandButton = new PillButtonContent(5);
    public static final PillButtonContent editButton = new PillButtonContent(6);
    public static final PillButtonContent createButton = new PillButtonContent(7);
    public static final PillButtonContent playButton = new PillButtonContent(8);
    public static final PillButtonContent doneButton = new PillButtonContent(9);
    public static final PillButtonContent clearButton = new PillButtonContent(10);
    public static final PillButtonContent saveAsPlaylistButton = new PillButtonContent(11);
    /**
     * savedLabel is the only instance whose branch has no flags check, so it draws on every call.
     */
    public static final PillButtonContent savedLabel = new PillButtonContent(12);
    public static final PillButtonContent removeCoverButton = new PillButtonContent(13);
    public static final PillButtonContent cancelButton = new PillButtonContent(14);
    public static final PillButtonContent changeCoverButton = new PillButtonContent(15);
    public static final PillButtonContent cropButton = new PillButtonContent(16);
    public static final PillButtonContent useThisButton = new PillButtonContent(17);
    /**
     * Fixed at construction; g switches on it on every call, so one class serves all eighteen
     * contents.
     */
    public final int index;

    public PillButtonContent(int index) {
        this.index = index;
    }

    /**
     * obj is the scope, cast to the type its branch expects, obj2 the composer and obj3 a Number
     * of flags; a wrong scope type throws ClassCastException. Every branch returns Unit.
     */
    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0: {
                // Cases 0 and 2 expect different scope types (u.b0_2 and u.r_2), so emptyContent
                // and listContent are not interchangeable.
                u.b0_2 rowScope = (u.b0_2) obj;
                G.p_2 composer = (G.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                g3.h_2.e("<this>", rowScope);
                // The mask keeps only bits 0x10 and 0x01 and asks for exactly 0x10: flags 16 and
                // 48 both give 16, so P() may run, while 17 gives 17 and 0 gives 0, so the branch
                // goes on. P() runs only when composer.B() also returns true.
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                v.c_2 lazyItemScope = (v.c_2) obj;
                G.p_2 composer = (G.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                g3.h_2.e("$this$item", lazyItemScope);
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Unlike the pills, this branch draws a section title, sizing its modifier
                    // through AppUtils.sized before the layout helper call.
                    AppUtils.SectionTitle("Albums",
                            androidx.compose.foundation.layout.a_2.n(AppUtils.sized(S.l_2.a, 180, null, false, 14), 4, 14,
                            0.0F, 10, 4), 0L, 0, composer, 6, 12);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                u.r_2 scope = (u.r_2) obj;
                G.p_2 composer = (G.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                g3.h_2.e("<this>", scope);
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                u.b0_2 rowScope = (u.b0_2) obj;
                G.p_2 composer = (G.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                g3.h_2.e("$this$Pill", rowScope);
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Save, Create, Done, Play and Use this share this pattern: labelStyle passed
                    // through y0.D_2.a with withAlpha(16), primaryColor text (highlightColor for
                    // Play) and trailing 3078, 52; editing one branch leaves the others unchanged.
                    AppUtils.StyledText("Save", y0.D_2.a(AppTypography.labelStyle, 0L, AlbumUiKt.withAlpha(16), null, 0L, 0, 0L, 16777213), null, AppColors.primaryColor,
                            0, null, composer, 3078, 52);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                u.b0_2 rowScope = (u.b0_2) obj;
                G.p_2 composer = (G.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                g3.h_2.e("$this$Pill", rowScope);
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Remove, Add by hand, Clear and Crop to square use bodyStyle as is with no
                    // explicit color, passing 0L and the trailing 54, 60.
                    AppUtils.StyledText("Remove", AppTypography.bodyStyle, null, 0L, 0, null, composer, 54, 60);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                u.b0_2 rowScope = (u.b0_2) obj;
                G.p_2 composer = (G.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                g3.h_2.e("$this$Pill", rowScope);
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    AppUtils.StyledText("Add by hand", AppTypography.bodyStyle, null, 0L, 0, null, composer, 54, 60);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                u.b0_2 rowScope = (u.b0_2) obj;
                G.p_2 composer = (G.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                g3.h_2.e("$this$Pill", rowScope);
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Edit and Cancel share this form: bodyStyle through y0.D_2.a with
                    // withAlpha(16) and no color argument (0L).
                    AppUtils.StyledText("Edit", y0.D_2.a(AppTypography.bodyStyle, 0L, AlbumUiKt.withAlpha(16), null, 0L, 0, 0L, 16777213), null, 0L, 0,
                            null, composer, 6, 60);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                u.b0_2 rowScope = (u.b0_2) obj;
                G.p_2 composer = (G.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                g3.h_2.e("$this$Pill", rowScope);
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    AppUtils.StyledText("Create", y0.D_2.a(AppTypography.labelStyle, 0L, AlbumUiKt.withAlpha(16), null, 0L, 0, 0L, 16777213), null,
                            AppColors.primaryColor, 0, null, composer, 3078, 52);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                u.b0_2 rowScope = (u.b0_2) obj;
                G.p_2 composer = (G.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                g3.h_2.e("$this$Pill", rowScope);
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // The icon and the label take the same color value read once here, so both
                    // always match.
                    e0.f_2 icon = AppIcons.playIcon;
                    long color = AppColors.highlightColor;
                    // The icon is emitted before the text, so it comes first in the row.
                    AppIcon.TintedIcon(icon, color, null, 0.0F, composer, 54, 12);
                    AppUtils.StyledText("Play", y0.D_2.a(AppTypography.labelStyle, 0L, AlbumUiKt.withAlpha(16), null, 0L, 0, 0L, 16777213), null, color, 0,
                            null, composer, 3078, 52);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                u.b0_2 rowScope = (u.b0_2) obj;
                G.p_2 composer = (G.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                g3.h_2.e("$this$Pill", rowScope);
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    AppUtils.StyledText("Done", y0.D_2.a(AppTypography.labelStyle, 0L, AlbumUiKt.withAlpha(16), null, 0L, 0, 0L, 16777213), null, AppColors.primaryColor,
                            0, null, composer, 3078, 52);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                u.b0_2 rowScope = (u.b0_2) obj;
                G.p_2 composer = (G.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                g3.h_2.e("$this$Pill", rowScope);
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    AppUtils.StyledText("Clear", AppTypography.bodyStyle, null, 0L, 0, null, composer, 54, 60);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                u.b0_2 rowScope = (u.b0_2) obj;
                G.p_2 composer = (G.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                g3.h_2.e("$this$Pill", rowScope);
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Unlike Save, this label passes labelStyle unchanged, with primaryColor and
                    // trailing 3126, 52.
                    AppUtils.StyledText("Save as playlist", AppTypography.labelStyle, null, AppColors.primaryColor, 0, null, composer, 3126, 52);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                n.w_2 animatedVisibilityScope = (n.w_2) obj;
                G.p_2 composer = (G.p_2) obj2;
                ((Number) obj3).intValue();
                g3.h_2.e("$this$AnimatedVisibility", animatedVisibilityScope);
                // Uses captionStyle passed through y0.D_2.a with withAlpha(1) in a different
                // argument slot than the pills, a modifier from the layout helper, and
                // secondaryColor.
                AppUtils.StyledText("\u2713 SAVED", y0.D_2.a(AppTypography.captionStyle, 0L, 0L, null, AlbumUiKt.withAlpha(1), 0, 0L, 16777087),
                        androidx.compose.foundation.layout.a_2.n(S.l_2.a, 0.0F, 0.0F, 8, 0.0F, 11), AppColors.secondaryColor, 0,
                        null, composer, 3462, 48);
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                u.b0_2 rowScope = (u.b0_2) obj;
                G.p_2 composer = (G.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                g3.h_2.e("$this$Pill", rowScope);
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // secondaryColor sets this pill apart from Remove, which keeps the default
                    // color with bodyStyle.
                    AppUtils.StyledText("Remove cover", AppTypography.bodyStyle, null, AppColors.secondaryColor, 0, null, composer, 3126, 52);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                u.b0_2 rowScope = (u.b0_2) obj;
                G.p_2 composer = (G.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                g3.h_2.e("$this$Pill", rowScope);
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    AppUtils.StyledText("Cancel", y0.D_2.a(AppTypography.bodyStyle, 0L, AlbumUiKt.withAlpha(16), null, 0L, 0, 0L, 16777213), null, 0L, 0,
                            null, composer, 6, 60);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                u.b0_2 rowScope = (u.b0_2) obj;
                G.p_2 composer = (G.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                g3.h_2.e("$this$Pill", rowScope);
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Change cover is the only pill passing withAlpha(14) instead of 16 to its
                    // label style.
                    AppUtils.StyledText("Change cover", y0.D_2.a(AppTypography.labelStyle, 0L, AlbumUiKt.withAlpha(14), null, 0L, 0, 0L, 16777213), null,
                            AppColors.primaryColor, 0, null, composer, 3078, 52);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                u.b0_2 rowScope = (u.b0_2) obj;
                G.p_2 composer = (G.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                g3.h_2.e("$this$Pill", rowScope);
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    AppUtils.StyledText("Crop to square", AppTypography.bodyStyle, null, 0L, 0, null, composer, 54, 60);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Also the fallback for any index no case above matches, so such an instance draws a
            // Use this pill.
            default: {
                u.b0_2 rowScope = (u.b0_2) obj;
                G.p_2 composer = (G.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                g3.h_2.e("$this$Pill", rowScope);
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    AppUtils.StyledText("Use this", y0.D_2.a(AppTypography.labelStyle, 0L, AlbumUiKt.withAlpha(16), null, 0L, 0, 0L, 16777213), null,
                            AppColors.primaryColor, 0, null, composer, 3078, 52);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
