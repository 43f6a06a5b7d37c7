/*
 * Eight fixed composable bodies taking the composer and a changed-flags integer, selected by type
 * and exposed as shared static instances. Types 0 and 1 draw nothing of their own. Type 2 draws a
 * rounded tile with a speaker icon, 4 and 5 draw plain rounded tiles of 44 and 40, and 3, 6 and 7
 * render the delete warning, the clear-history message and the clear-history title. The alias
 * fields hold the very same instances, so an alias compares identical to its target and shares its
 * type.
 */
package app.music.ui;

import app.util.AppUtils;
import theme.AppColors;
import theme.AppTypography;
import util.ResultUtils;

public final class PreviewComposables implements f3.e_2 {
    /**
     * Each instance carries only its type, so one shared object per type is enough.
     */
    public static final PreviewComposables empty = new PreviewComposables(0);
    public static final PreviewComposables emptyAlt = new PreviewComposables(1);
    public static final PreviewComposables speakerTile = new PreviewComposables(2);
    public static final PreviewComposables deleteMessage = new PreviewComposables(3);
    public static final PreviewComposables tilePlaceholder = new PreviewComposables(4);
    public static final PreviewComposables smallTilePlaceholder = new PreviewComposables(5);
    public static final PreviewComposables clearHistoryMessage = new PreviewComposables(6);
    public static final PreviewComposables clearHistoryTitle = new PreviewComposables(7);
    // The same bodies under the names their holders read (PillLambdaHolder, SingletonLambdas, ComposableSingletons/2,
    // PreviewLambdas): the tile with the speaker icon, the plain tiles, the empty slots, the clear-history and trash texts.
    public static final PreviewComposables largeIconButton = speakerTile;
    public static final PreviewComposables FOLDER_TRAILING = tilePlaceholder;
    public static final PreviewComposables lyricsPanel = smallTilePlaceholder;
    public static final PreviewComposables headerContent = empty;
    public static final PreviewComposables footerContent = emptyAlt;
    public static final PreviewComposables clearHistoryDialog = clearHistoryTitle;
    public static final PreviewComposables clearWarning = clearHistoryMessage;
    public static final PreviewComposables deleteWarning = deleteMessage;
    /**
     * Any value above 6 takes the default branch, the clear-history title.
     */
    public final int type;

    public PreviewComposables(int type) {
        this.type = type;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                G.p_2 composer = (G.p_2) obj;
                // Only calls P when the flags read 2 under mask 3 and B() is true; otherwise it
                // returns without emitting anything.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                G.p_2 composer2 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                G.p_2 composer3 = (G.p_2) obj;
                // The reverse of the empty bodies' test: content is emitted unless the flags read
                // 2 and B() is true, in which case P is called instead.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.B()) {
                    // Size 44 clipped to corner 14, then filled with a fixed background color.
                    S.o_2 clipped = AppUtils.withGraphicsLayer(androidx.compose.foundation.layout.a_2.p(S.l_2.a, 44), A.e_2.a(14));
                    S.o_2 background = androidx.compose.foundation.a_2.a(Z.p_2.d(4280558628L), clipped);
                    n0.E_2 boxPolicy = u.n_2.e(S.b_2.m, false);
                    int hash = composer3.P;
                    G.m0 locals = composer3.m();
                    S.o_2 materialized = S.a_2.c(composer3, background);
                    p0.k_2.d.getClass();
                    p0.i_2 constructor = p0.j_2.b;
                    // Opens the box node, created with l while inserting and taken up with g0
                    // otherwise; the p(true) after the icon closes it.
                    composer3.X();
                    if (composer3.O_3) {
                        composer3.l(constructor);
                    } else {
                        composer3.g0();
                    }
                    G.d_2.R(composer3, p0.j_2.f, boxPolicy);
                    G.d_2.R(composer3, p0.j_2.e, locals);
                    p0.h_2 setHash = p0.j_2.g;
                    if (composer3.O_3 || !g3.h_2.a(composer3.K(), Integer.valueOf(hash))) {
                        n.a_2.g(hash, composer3, hash, setHash);
                    }
                    G.d_2.R(composer3, p0.j_2.d, materialized);
                    // Icon of size 20 in the muted text color, centered by the box policy built
                    // from S.b_2.m.
                    ResultUtils.Icon(PlayerIcons.Speaker, AppColors.textMuted, null, 20, composer3, 3126, 4);
                    composer3.p(true);
                } else {
                    composer3.P();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                G.p_2 composer4 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.B()) {
                    // Body style at size 14 with a second size of 20, in the muted color.
                    AppUtils.StyledText("They leave this phone’s library now. Android keeps them in its trash for 30 days, then deletes them.", y0.D_2.a(AppTypography.body, 0L, h0.c_2.T(14), null, 0L, 0, h0.c_2.T(20), 16646141), null, AppColors.textMuted, 0, null, composer4, 3078, 52);
                } else {
                    composer4.P();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                G.p_2 composer5 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.B()) {
                    S.o_2 clippedTile = AppUtils.withGraphicsLayer(androidx.compose.foundation.layout.a_2.p(S.l_2.a, 44), A.e_2.a(14));
                    // The same tile as the speaker tile, but passed to u.n_2.a without any
                    // content.
                    u.n_2.a(androidx.compose.foundation.a_2.a(Z.p_2.d(4280558628L), clippedTile), composer5, 0);
                } else {
                    composer5.P();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                G.p_2 composer6 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.B()) {
                    // Smaller variant: size 40 with corner 12 and the same background color.
                    S.o_2 clippedSmallTile = AppUtils.withGraphicsLayer(androidx.compose.foundation.layout.a_2.p(S.l_2.a, 40), A.e_2.a(12));
                    u.n_2.a(androidx.compose.foundation.a_2.a(Z.p_2.d(4280558628L), clippedSmallTile), composer6, 0);
                } else {
                    composer6.P();
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                G.p_2 composer7 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.B()) {
                    // Same style and color as the delete warning, so the two dialogs' messages
                    // look alike.
                    AppUtils.StyledText("Play counts and “last played” go back to zero, so Most played and smart playlists start again. Likes, playlists and your files stay.", y0.D_2.a(AppTypography.body, 0L, h0.c_2.T(14), null, 0L, 0, h0.c_2.T(20), 16646141), null, AppColors.textMuted, 0, null, composer7, 3078, 52);
                } else {
                    composer7.P();
                }
                return kotlin.Unit.INSTANCE;
            default:
                G.p_2 composer8 = (G.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.B()) {
                    // Body style at size 18 with weight n; 0L is passed as the color instead of a
                    // theme color.
                    AppUtils.StyledText("Clear listening history?", y0.D_2.a(AppTypography.body, 0L, h0.c_2.T(18), D0.u_2.n, 0L, 0, 0L, 16777209), null, 0L, 0, null, composer8, 6, 60);
                } else {
                    composer8.P();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
