/*
 * Renders one song row for a list index by driving the passed composer through a fixed sequence of
 * calls. It looks up the song, builds a row modifier whose corner rounding and padding depend on
 * first/last position, then emits a row holding a position badge, the artwork, a title/artist
 * column and either a duration or move-up, move-down and remove buttons. isDragging is read
 * several times and turns off clicks, the current-song highlight and the badge; selectedState
 * supplies the current song id and playing flag. Click handlers are cached through K()/d0 and
 * rebuilt only when their inputs change.
 */
package app.music.ui;

import java.util.List;

import app.hq.sound.PlaySource;
import app.hq.sound.PlayerUiState;
import app.library.LyricsApi;
import app.library.Song;
import theme.AppColors;
import theme.AppTypography;
import app.util.AppUtils;
import viewmodel.MainViewModel;
import viewmodel.PlaylistView;

/**
 * Content of one row of the song list. The row shows the song's position (or the
 * playing indicator for the current song), its cover, title and artist, and then
 * either a trailing detail text or, when [reorderable] is true, "move up" /
 * "move down" buttons and a "×" button.
 */
public final class ReorderItemContent extends g3.i_2 implements f3.g_2 {

    /**
     * Handed to the row-level ListIndexAction together with listState, siblings and the index; not
     * read anywhere else here.
     */
    public final PlaySource dragHandler;
    /**
     * Read three times per call: to drop the click modifier, to force the non-highlight background
     * and to hide the position badge.
     */
    public final G.b0_2 isDragging;
    /**
     * Only used to look up the song for the given index.
     */
    public final List<Song> items;
    public final PlaylistView listActions;
    public final MainViewModel listState;
    /**
     * Passed into the ItemClickAction built for the row click, together with the song.
     */
    public final G.b0_2 itemClickState;
    /**
     * Selects the trailing content and also stops the last row from getting rounded bottom corners
     * and bottom padding.
     */
    public final boolean reorderable;
    /**
     * Its value is cast to PlayerUiState; getCurrentId picks the highlighted row and playing
     * drives the indicator.
     */
    public final G.b0_2 selectedState;
    /**
     * Used for the last-row test, passed into the list actions and compared against index to dim
     * the move-down arrow.
     */
    public final List<Song> siblings;

    public ReorderItemContent(List<Song> list, List<Song> list2, boolean z, MainViewModel mainViewModel, PlaySource playSource, G.b0_2 mutableState, G.b0_2 mutableState2, G.b0_2 mutableState3, PlaylistView playlistView) {
        super(4);
        this.items = list;
        this.siblings = list2;
        this.reorderable = z;
        this.listState = mainViewModel;
        this.dragHandler = playSource;
        this.isDragging = mutableState;
        this.itemClickState = mutableState2;
        this.selectedState = mutableState3;
        this.listActions = playlistView;
    }

    /**
     * Builds the row for argument two (the index); the first argument is the scope, the third the
     * composer, the fourth a change bit set. Returns Unit in every case.
     */
    @Override
    public final Object f(Object scopeArg, Object num, Object composerArg, Object num2) {
        v.c_2 scope = (v.c_2) scopeArg;
        int index = ((Number) num).intValue();
        G.p_2 composer = (G.p_2) composerArg;
        int changed = ((Number) num2).intValue();
        // When bits 1–2 are clear, asks the composer whether scope differs and records 4 (changed)
        // or 2 (same).
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        // Same for the index in bits 16/32; 32 means the index differs.
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // 146 is 2 | 16 | 128, so the body is skipped via P() only when bit 0 is clear, scope and
        // index both report unchanged, bit 128 is set and B() returns true.
        if ((changed & 147) == 146 && composer.B()) {
            composer.P();
        } else {
            Song song = this.items.get(index);
            composer.U(824920502);
            boolean first = index == 0;
            List<Song> list = this.siblings;
            int lastIndex = S2.o_2.N(list);
            boolean isReorderable = this.reorderable;
            // last is true only for the final row in non-reorderable mode, e.g. index 9 of 10 with
            // reorderable false; with reorderable true it is always false.
            boolean last = (index != lastIndex || isReorderable) ? false : true;
            float zero = (float) 0;
            S.l_2 modifier = S.l_2.a;
            // The first two radii are AppColors.t only on the first row and the last two only on
            // the last row; every other row passes 0 for all four.
            S.o_2 clipped = AppUtils.I(modifier, A.e_2.b(first ? AppColors.t : zero, first ? AppColors.t : zero, last ? AppColors.t : zero, last ? AppColors.t : zero));
            float sidePadding = (float) 4;
            // Horizontal padding is 4 on both sides; the top gets 8 only on the first row and the
            // bottom 8 only on the last. The result is then given a size of 60 with NaN as the
            // second value.
            S.o_2 rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.a(Z.t_2.b(Z.t_2.c, 0.06F), clipped), sidePadding, first ? (float) 8 : zero, sidePadding, last ? (float) 8 : zero).g(androidx.compose.foundation.layout.a_2.a), (float) 60, Float.NaN);
            composer.U(-1774488624);
            G.S0_2 dragState = this.isDragging;
            boolean dragging = (Boolean) dragState.getValue();
            G.V_2 empty = G.l_2.a;
            MainViewModel viewModel = this.listState;
            S.o_2 clickModifier;
            // The cached click actions below are created only in the non-dragging branch, so
            // clickModifier stays the bare modifier while dragging.
            if (dragging) {
                // rows are not clickable while dragging
                clickModifier = modifier;
            } else {
                composer.U(-1633490746);
                boolean songChanged = composer.f(song);
                Object itemAction = composer.K();
                // A cached value is reused unless the song changed or nothing was stored yet, in
                // which case a new action is built and saved with d0.
                if (songChanged || itemAction == empty) {
                    itemAction = new ItemClickAction(song, this.itemClickState, 2);
                    composer.d0(itemAction);
                }
                f3.a_2 itemClickAction = (f3.a_2) itemAction;
                composer.p(false);
                composer.U(-1224400529);
                // Index change test: if changed & 112 is 32 then 32 ^ 48 = 16 fails the first test
                // but the second reports true; for 16 both fail; for 0, 0 ^ 48 = 48 > 32 so the
                // composer is asked.
                boolean listChanged = composer.h(viewModel) | composer.h(list) | ((((changed & 112) ^ 48) > 32 && composer.d(index)) || (changed & 48) == 32);
                PlaySource playSource = this.dragHandler;
                boolean sourceChanged = listChanged | composer.f(playSource);
                Object listAction = composer.K();
                if (sourceChanged || listAction == empty) {
                    // Rebuilt whenever listState, siblings, the index or dragHandler change, so
                    // the stored action never keeps a stale index.
                    listAction = new ListIndexAction(viewModel, list, index, playSource, 1);
                    composer.d0(listAction);
                }
                f3.a_2 listClickAction = (f3.a_2) listAction;
                composer.p(false);
                clickModifier = AppUtils.d0(modifier, false, itemClickAction, listClickAction, 1);
            }
            composer.p(false);
            // Clicks are attached before clipping to a radius of 18.
            S.o_2 rowClipped = AppUtils.I(rowModifier.g(clickModifier), A.e_2.a(18));
            boolean draggingNow = (Boolean) dragState.getValue();
            G.S0_2 selected = this.selectedState;
            long background;
            if (!draggingNow) {
                Long playingId = ((PlayerUiState) selected.getValue()).getCurrentId();
                // Example: current id 42 and song.id 42 give AppColors.p; a null current id never
                // highlights any row.
                background = (playingId != null && song.id == playingId.longValue()) ? AppColors.p : Z.t_2.f;
            } else {
                background = Z.t_2.f;
            }
            S.o_2 rowBackground = androidx.compose.foundation.a_2.a(background, rowClipped);
            float smallGap = (float) 2;
            S.o_2 rowPadded = androidx.compose.foundation.layout.a_2.m(rowBackground, (float) 12, smallGap, (float) 6, smallGap);
            u.a0_2 rowPolicy = u.Z_2.b(u.i_2.g((float) 10), S.b_2.s, composer, 54);
            // Standard node emission sequence, repeated for each nested layout below: capture key
            // hash and locals, open a node with X(), create it from nodeFactory when O_3 is set or
            // call g0 otherwise, then store policy, locals, key hash and modifier.
            int compositeKeyHash = composer.P;
            G.m0 localMap = composer.m();
            S.o_2 rowMaterialized = S.a_2.c(composer, rowPadded);
            p0.k_2.d.getClass();
            p0.i_2 nodeFactory = p0.j_2.b;
            composer.X();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            p0.h_2 setPolicy = p0.j_2.f;
            G.d_2.R(composer, setPolicy, rowPolicy);
            p0.h_2 setLocalMap = p0.j_2.e;
            G.d_2.R(composer, setLocalMap, localMap);
            p0.h_2 setKeyHash = p0.j_2.g;
            // The key hash is written only for a newly created node or when the stored value
            // differs from compositeKeyHash.
            if (composer.O_3 || !g3.h_2.a(composer.K(), compositeKeyHash)) {
                n.a_2.g(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            p0.h_2 setModifier = p0.j_2.d;
            G.d_2.R(composer, setModifier, rowMaterialized);
            composer.U(531727875);
            // The empty branch still keeps the U(531727875) group balanced by the p(false) after
            // it.
            if ((Boolean) dragState.getValue()) {
                // no position badge while dragging
            } else {
                S.o_2 badgeModifier = androidx.compose.foundation.layout.a_2.t((float) 26);
                n0.E_2 badgePolicy = u.n_2.e(S.b_2.o, false);
                int compositeKeyHash2 = composer.P;
                G.m0 localMap2 = composer.m();
                S.o_2 badgeMaterialized = S.a_2.c(composer, badgeModifier);
                composer.X();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                G.d_2.R(composer, setPolicy, badgePolicy);
                G.d_2.R(composer, setLocalMap, localMap2);
                if (composer.O_3 || !g3.h_2.a(composer.K(), compositeKeyHash2)) {
                    n.a_2.g(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash);
                }
                G.d_2.R(composer, setModifier, badgeMaterialized);
                Long playingId = ((PlayerUiState) selected.getValue()).getCurrentId();
                // The current song shows the indicator driven by the playing flag instead of its
                // number.
                if (playingId != null && song.id == playingId.longValue()) {
                    composer.U(-1960754519);
                    AppUtils.e(((PlayerUiState) selected.getValue()).playing, AppColors.b, 14, null, composer, 432);
                    composer.p(false);
                } else {
                    composer.U(-1960753196);
                    // Shows the one-based position, e.g. index 4 becomes "5".
                    AppUtils.d(o3.j_2.T0(String.valueOf(index + 1), 2), 17, null, AppColors.f, (float) 0, composer, 3120, 20);
                    composer.p(false);
                }
                // Closes the badge node opened by X(); p(true) closes nodes while p(false) closes
                // U groups.
                composer.p(true);
            }
            composer.p(false);
            float iconSize = (float) 40;
            // Artwork is drawn at size 40, the same iconSize used for the buttons.
            artwork.ArtworkKt.Artwork(song, (float) 12, androidx.compose.foundation.layout.a_2.p(modifier, iconSize), false, false, composer, 432, 24);
            S.o_2 textModifier = u.b0_2.a();
            u.u_2 textPolicy = u.s_2.a(u.i_2.g(smallGap), S.b_2.u, composer, 6);
            int compositeKeyHash3 = composer.P;
            G.m0 localMap3 = composer.m();
            S.o_2 textMaterialized = S.a_2.c(composer, textModifier);
            composer.X();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            G.d_2.R(composer, setPolicy, textPolicy);
            G.d_2.R(composer, setLocalMap, localMap3);
            if (composer.O_3 || !g3.h_2.a(composer.K(), compositeKeyHash3)) {
                n.a_2.g(compositeKeyHash3, composer, compositeKeyHash3, setKeyHash);
            }
            G.d_2.R(composer, setModifier, textMaterialized);
            y0.D_2 titleStyle = AppTypography.a;
            // Title uses the default color (0L) while the artist line below uses the secondary
            // color.
            AppUtils.p(song.title, titleStyle, null, 0L, 1, null, composer, 24624, 44);
            long secondaryColor = AppColors.e;
            AppUtils.p(song.artist, AppTypography.c, null, secondaryColor, 1, null, composer, 27696, 36);
            // Closes the title/artist column before the trailing content is added to the outer
            // row.
            composer.p(true);
            if (!isReorderable) {
                composer.U(531748158);
                // Non-reorderable rows show the song's duration, formatted from durationMs.
                AppUtils.p(LyricsApi.formatDuration(song.durationMs), AppTypography.g, androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, 0.0F, (float) 8, 0.0F, 11), secondaryColor, 0, null, composer, 3504, 48);
                composer.p(false);
            } else {
                composer.U(531752874);
                u.a0_2 buttonsPolicy = u.Z_2.b(u.i_2.g(smallGap), S.b_2.r, composer, 6);
                int compositeKeyHash4 = composer.P;
                G.m0 localMap4 = composer.m();
                S.o_2 buttonsMaterialized = S.a_2.c(composer, modifier);
                composer.X();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                G.d_2.R(composer, setPolicy, buttonsPolicy);
                G.d_2.R(composer, setLocalMap, localMap4);
                if (composer.O_3 || !g3.h_2.a(composer.K(), compositeKeyHash4)) {
                    n.a_2.g(compositeKeyHash4, composer, compositeKeyHash4, setKeyHash);
                }
                G.d_2.R(composer, setModifier, buttonsMaterialized);
                e0.f_2 imageVector = IconPaths.x;
                String str = song.title;
                // Accessibility labels carry the title, e.g. "Move Intro up" and "Move Intro
                // down".
                String upDescription = "Move " + str + " up";
                composer.U(-1746271574);
                int indexBits = (changed & 112) ^ 48;
                boolean upChanged = ((indexBits > 32 && composer.d(index)) || (changed & 48) == 32) | composer.h(viewModel);
                PlaylistView playlistView = this.listActions;
                boolean upChanged2 = upChanged | composer.h(playlistView);
                Object upAction = composer.K();
                if (upChanged2 || upAction == empty) {
                    // Rebuilt when the index, listState or listActions change; unlike the
                    // move-down action it does not depend on siblings.
                    upAction = new PlaylistAction2(index, viewModel, playlistView, 2);
                    composer.d0(upAction);
                }
                f3.a_2 moveUpAction = (f3.a_2) upAction;
                composer.p(false);
                float arrowSize = (float) 16;
                long transparent = Z.t_2.f;
                // The up arrow uses AppColors.g on the first row and AppColors.b elsewhere; its
                // action is attached either way.
                AppUtils.b(imageVector, upDescription, moveUpAction, null, iconSize, arrowSize, transparent, index == 0 ? AppColors.g : AppColors.b, null, composer, 1794054, 264);
                e0.f_2 imageVector2 = IconPaths.y;
                String downDescription = "Move " + str + " down";
                composer.U(-1224400529);
                boolean downChanged = ((indexBits > 32 && composer.d(index)) || (changed & 48) == 32) | composer.h(list) | composer.h(viewModel) | composer.h(playlistView);
                Object downAction = composer.K();
                if (downChanged || downAction == empty) {
                    // Rebuilt when the index, siblings, listState or listActions change.
                    downAction = new ListIndexAction(index, list, viewModel, playlistView);
                    composer.d0(downAction);
                }
                f3.a_2 moveDownAction = (f3.a_2) downAction;
                composer.p(false);
                // Dimmed when index matches the value lastIndex was taken from, the move-down
                // counterpart of the index == 0 test above.
                AppUtils.b(imageVector2, downDescription, moveDownAction, null, iconSize, arrowSize, transparent, index == S2.o_2.N(list) ? AppColors.g : AppColors.b, null, composer, 1794054, 264);
                S.o_2 removeSize = androidx.compose.foundation.layout.a_2.p(modifier, iconSize);
                composer.U(-1746271574);
                boolean removeChanged = composer.h(viewModel) | composer.h(playlistView) | composer.f(song);
                Object removeAction = composer.K();
                if (removeChanged || removeAction == empty) {
                    // Keyed on the song, not the index, so a row that moves keeps a remove action
                    // bound to its own song.
                    removeAction = new RemoveAction(viewModel, playlistView, song);
                    composer.d0(removeAction);
                }
                f3.a_2 removeClickAction = (f3.a_2) removeAction;
                composer.p(false);
                // The remove button is sized 40, made clickable with removeClickAction, clipped
                // and then filled with AppColors.p.
                S.o_2 removeClipped = AppUtils.I(AppUtils.d0(removeSize, false, null, removeClickAction, 3), A.e_2.a);
                S.o_2 removeBackground = androidx.compose.foundation.a_2.a(AppColors.p, removeClipped);
                composer.U(5004770);
                boolean songChanged2 = composer.f(song);
                Object semanticsBlock = composer.K();
                if (songChanged2 || semanticsBlock == empty) {
                    // Rebuilt only when the song changes; the result is attached to the remove
                    // button's modifier.
                    semanticsBlock = new SemanticsLayerAction(1, song);
                    composer.d0(semanticsBlock);
                }
                f3.c_2 semantics = (f3.c_2) semanticsBlock;
                composer.p(false);
                S.o_2 removeModifier = w0.j_2.a(removeBackground, semantics);
                n0.E_2 removePolicy = u.n_2.e(S.b_2.m, false);
                int compositeKeyHash5 = composer.P;
                G.m0 localMap5 = composer.m();
                S.o_2 removeMaterialized = S.a_2.c(composer, removeModifier);
                composer.X();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                G.d_2.R(composer, setPolicy, removePolicy);
                G.d_2.R(composer, setLocalMap, localMap5);
                if (composer.O_3 || !g3.h_2.a(composer.K(), compositeKeyHash5)) {
                    n.a_2.g(compositeKeyHash5, composer, compositeKeyHash5, setKeyHash);
                }
                G.d_2.R(composer, setModifier, removeMaterialized);
                AppUtils.p("×", y0.D_2.a(titleStyle, 0L, h0.c_2.T(18), null, 0L, 0, 0L, 16777213), null, 0L, 0, null, composer, 6, 60);
                // These closes, in this order, end the remove box, the buttons row and the
                // U(531752874) group.
                composer.p(true);
                composer.p(true);
                composer.p(false);
            }
            // Closes the outer row node and then the U(824920502) group opened at the start of the
            // body.
            composer.p(true);
            composer.p(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
