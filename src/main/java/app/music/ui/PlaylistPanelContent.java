/*
 * Supplies three kinds of composable content, chosen by the section each constructor sets, plus a
 * shared menuItem helper. Section 0 is a sheet for adding the songs in checked to a playlist: a
 * heading with the song count, a New playlist card and one animated row per playlist of kind
 * Plain, each row tapping through a ResetActionCallback. Section 1 is a small menu with an export
 * item and a delete item built with menuItem. Section 2 lays out one chip per option string inside
 * a flow row, plus a + Other chip. Each click handler is cached in the composer and rebuilt only
 * when the inputs it is keyed on change.
 */
package app.music.ui;

import app.library.LyricsApi;
import theme.AppColors;
import theme.AppTypography;
import app.util.AppUtils;
import viewmodel.MainViewModel;
import viewmodel.PlaylistKind;
import viewmodel.PlaylistView;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistPanelContent implements f3.f_2 {
    public final int section;
    /**
     * These three fields are typed Object because each constructor stores different types: section
     * 0 keeps G.b0_2 states in selectionState and options and a MainViewModel in query; section 1
     * a PlaylistView, a MainViewModel and an e.i_2; section 2 a G.b0_2, a String and a List. The
     * casts in g must match the section.
     */
    public final Object selectionState;
    public final Object query;
    public final Object options;
    /**
     * Used by every section: read as the song list in section 0, handed to the delete item's
     * ToggleStateAction in section 1, and read as the + Other flag in section 2.
     */
    public final G.b0_2 checked;

    public PlaylistPanelContent(G.b0_2 checked, G.b0_2 selectionState, G.b0_2 options, MainViewModel query) {
        this.section = 0;
        this.checked = checked;
        this.selectionState = selectionState;
        this.options = options;
        this.query = query;
    }

    public PlaylistPanelContent(List options, String query, G.b0_2 checked, G.b0_2 selectionState) {
        this.section = 2;
        this.options = options;
        this.query = query;
        this.checked = checked;
        this.selectionState = selectionState;
    }

    public PlaylistPanelContent(PlaylistView selectionState, MainViewModel query, e.i_2 options, G.b0_2 checked) {
        this.section = 1;
        this.selectionState = selectionState;
        this.query = query;
        this.options = options;
        this.checked = checked;
    }

    /**
     * Emits one tappable row holding a single label. Bit 2 of defaults replaces color with
     * AppColors.textPrimary: defaults 2 with color 0L yields textPrimary, while defaults 0 keeps
     * the given color such as AppColors.danger. U opens a group that the final p(false) closes.
     */
    public static final void menuItem(String label, long color, f3.a_2 onClick, G.p_2 composer, int changed, int defaults) {
        composer.U(820625383);
        long textColor = color;
        if ((defaults & 2) != 0) {
            textColor = AppColors.textPrimary;
        }

        float height = 52;
        // The clickable modifier wraps the 52-high modifier, and the l modifier with 12 wraps the
        // clickable one.
        S.o_2 itemModifier = androidx.compose.foundation.layout.a_2.l(AppUtils.clickable(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.a, height, Float.NaN), false, null, onClick, 3), 12, 0.0F, 2);
        n0.E_2 boxPolicy = u.n_2.e(S.b_2.l, false);
        int keyHash = composer.P;
        G.m0 localMap = composer.m();
        S.o_2 materialized = S.a_2.c(composer, itemModifier);
        p0.k_2.d.getClass();
        p0.i_2 nodeFactory = p0.j_2.b;
        composer.X();
        if (composer.O_3) {
            composer.l(nodeFactory);
        } else {
            composer.g0();
        }

        G.d_2.R(composer, p0.j_2.f, boxPolicy);
        G.d_2.R(composer, p0.j_2.e, localMap);
        p0.h_2 setKeyHash = p0.j_2.g;
        // Key hash is written only for a new node or when the stored value differs.
        if (composer.O_3 || !g3.h_2.a(composer.K(), keyHash)) {
            n.a_2.g(keyHash, composer, keyHash, setKeyHash);
        }

        G.d_2.R(composer, p0.j_2.d, materialized);
        // The caller's change bits are shifted and masked before being combined with 54: for
        // changed 438, 438 << 6 = 28032, & 7168 = 3072, | 54 = 3126; for changed 6 the masked part
        // is 0, leaving 54.
        AppUtils.StyledText(label, AppTypography.body, null, textColor, 0, null, composer, changed << 6 & 7168 | 54, 52);
        // Closes the box node, then the group opened at the top of the method.
        composer.p(true);
        composer.p(false);
    }

    @Override
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        G.p_2 composer = (G.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (this.section) {
            case 0: {
                g3.h_2.e("$this$Sheet", (u.v_2) scope);
                // When the low bits of changed equal 16 and composer.B() is true, only P() runs
                // and the sheet content is skipped.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    S.l_2 modifier = S.l_2.a;
                    float horizontalPadding = 12;
                    S.o_2 columnModifier = p.m0.q(androidx.compose.foundation.layout.a_2.n(modifier, horizontalPadding, 0.0F, horizontalPadding, 20, 2), p.m0.o(composer));
                    u.u_2 columnPolicy = u.s_2.a(u.i_2.b, S.b_2.u, composer, 0);
                    int keyHash = composer.P;
                    G.m0 localMap = composer.m();
                    S.o_2 materialized = S.a_2.c(composer, columnModifier);
                    p0.k_2.d.getClass();
                    p0.i_2 nodeFactory = p0.j_2.b;
                    composer.X();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.g0();
                    }

                    G.d_2.R(composer, p0.j_2.f, columnPolicy);
                    G.d_2.R(composer, p0.j_2.e, localMap);
                    p0.h_2 setKeyHash = p0.j_2.g;
                    if (composer.O_3 || !g3.h_2.a(composer.K(), keyHash)) {
                        n.a_2.g(keyHash, composer, keyHash, setKeyHash);
                    }

                    G.d_2.R(composer, p0.j_2.d, materialized);
                    G.b0_2 songsState = this.checked;
                    // A null song list counts as 0, so the heading still renders with a zero
                    // count.
                    List songs = (List) songsState.getValue();
                    int songCount = 0;
                    if (songs != null) {
                        songCount = songs.size();
                    }

                    AppUtils.UppercaseText("Add " + LyricsApi.pluralize("song", songCount) + " to", androidx.compose.foundation.layout.a_2.n(modifier, horizontalPadding, 0.0F, horizontalPadding, 8, 2), 0L, 0, composer, 48, 12);
                    e0.f_2 newIcon = PlayerIcons.Pause;
                    composer.U(5004770);
                    Object remembered = composer.K();
                    G.V_2 empty = G.l_2.a;
                    // No keys are compared here, so the ToggleStateAction is built once at this
                    // position and keeps the first selectionState it saw.
                    if (remembered == empty) {
                        remembered = new ToggleStateAction(23, (G.b0_2) this.selectionState);
                        composer.d0(remembered);
                    }

                    f3.a_2 onNewPlaylist = (f3.a_2) remembered;
                    composer.p(false);
                    AppUtils.IconCard(newIcon, "New playlist", 0, onNewPlaylist, composer, 3510);
                    composer.U(36211861);
                    // Only playlists of kind Plain are offered; the filter keeps their original
                    // order.
                    Iterable playlists = (List) ((G.b0_2) this.options).getValue();
                    ArrayList<Object> plainPlaylists = new ArrayList<>();
                    for (Object item : playlists) {
                        if (((PlaylistView) item).kind == PlaylistKind.Plain) {
                            plainPlaylists.add(item);
                        }
                    }

                    int index = 0;
                    for (Object item : plainPlaylists) {
                        int nextIndex = index + 1;
                        // Reached only if the counter wraps past Integer.MAX_VALUE; S2.o_2.R() is
                        // called and, if it returns, throw null raises a NullPointerException.
                        if (index < 0) {
                            S2.o_2.R();
                            throw null;
                        }

                        PlaylistView playlist = (PlaylistView) item;
                        // The second argument to animatedEntry grows by 50 per row from 80, so
                        // rows 0, 1 and 2 get 80, 130 and 180.
                        S.o_2 animatedRow = AppUtils.animatedEntry(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.a, 56, Float.NaN), index * 50 + 80, null, false, 14);
                        composer.U(-1746271574);
                        MainViewModel model = (MainViewModel) this.query;
                        // The pick action is keyed on the model and playlist; songsState is
                        // captured too but not compared.
                        boolean invalid = composer.h(model) | composer.h(playlist);
                        Object rememberedPick = composer.K();
                        if (invalid || rememberedPick == empty) {
                            rememberedPick = new ResetActionCallback(model, songsState, playlist);
                            composer.d0(rememberedPick);
                        }

                        f3.a_2 onPick = (f3.a_2) rememberedPick;
                        composer.p(false);
                        S.o_2 rowModifier = androidx.compose.foundation.layout.a_2.l(AppUtils.clickable(animatedRow, false, null, onPick, 3), horizontalPadding, 0.0F, 2);
                        u.a0_2 rowPolicy = u.Z_2.b(u.i_2.g(14), S.b_2.s, composer, 54);
                        int rowKeyHash = composer.P;
                        G.m0 rowLocalMap = composer.m();
                        S.o_2 rowMaterialized = S.a_2.c(composer, rowModifier);
                        p0.k_2.d.getClass();
                        p0.i_2 rowNodeFactory = p0.j_2.b;
                        composer.X();
                        if (composer.O_3) {
                            composer.l(rowNodeFactory);
                        } else {
                            composer.g0();
                        }

                        G.d_2.R(composer, p0.j_2.f, rowPolicy);
                        G.d_2.R(composer, p0.j_2.e, rowLocalMap);
                        p0.h_2 rowSetKeyHash = p0.j_2.g;
                        if (composer.O_3 || !g3.h_2.a(composer.K(), rowKeyHash)) {
                            n.a_2.g(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                        }

                        G.d_2.R(composer, p0.j_2.d, rowMaterialized);
                        // Badge shows the playlist's song count, drawn in the secondary text
                        // color.
                        AppUtils.TextBadge(o3.j_2.T0(String.valueOf(playlist.songs.size()), 2), 17, androidx.compose.foundation.layout.a_2.t(34), AppColors.textSecondary, 0.0F, composer, 3504, 16);
                        y0.D_2 nameStyle = AppTypography.body;
                        AppUtils.StyledText(playlist.name, nameStyle, null, 0L, 1, null, composer, 24624, 44);
                        composer.p(true);
                        index = nextIndex;
                    }

                    // p(false) closes the group opened before the playlist loop, then p(true)
                    // closes the column.
                    composer.p(false);
                    composer.p(true);
                }

                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                g3.h_2.e("$this$item", (v.c_2) scope);
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    S.o_2 columnModifier = androidx.compose.foundation.layout.a_2.n(S.l_2.a, 0.0F, 14, 0.0F, 0.0F, 13);
                    u.u_2 columnPolicy = u.s_2.a(u.i_2.g(4), S.b_2.u, composer, 6);
                    int keyHash = composer.P;
                    G.m0 localMap = composer.m();
                    S.o_2 materialized = S.a_2.c(composer, columnModifier);
                    p0.k_2.d.getClass();
                    p0.i_2 nodeFactory = p0.j_2.b;
                    composer.X();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.g0();
                    }

                    G.d_2.R(composer, p0.j_2.f, columnPolicy);
                    G.d_2.R(composer, p0.j_2.e, localMap);
                    p0.h_2 setKeyHash = p0.j_2.g;
                    if (composer.O_3 || !g3.h_2.a(composer.K(), keyHash)) {
                        n.a_2.g(keyHash, composer, keyHash, setKeyHash);
                    }

                    G.d_2.R(composer, p0.j_2.d, materialized);
                    composer.U(-1224400529);
                    PlaylistView playlist = (PlaylistView) this.selectionState;
                    boolean invalid = composer.h(playlist);
                    MainViewModel model = (MainViewModel) this.query;
                    invalid |= composer.h(model);
                    e.i_2 exportTarget = (e.i_2) this.options;
                    invalid |= composer.h(exportTarget);
                    Object remembered = composer.K();
                    G.V_2 empty = G.l_2.a;
                    // The export action is rebuilt when the playlist, model or e.i_2 target
                    // changes, or on first composition.
                    if (invalid || remembered == empty) {
                        remembered = new PlaylistAction(playlist, model, exportTarget);
                        composer.d0(remembered);
                    }

                    f3.a_2 onExport = (f3.a_2) remembered;
                    composer.p(false);
                    // Defaults 2 makes menuItem ignore the 0L color and use AppColors.textPrimary.
                    menuItem("Export as .m3u", 0L, onExport, composer, 6, 2);
                    long deleteColor = AppColors.danger;
                    composer.U(5004770);
                    remembered = composer.K();
                    // Cached once with no keys, so it keeps the first checked state it was given.
                    if (remembered == empty) {
                        remembered = new ToggleStateAction(25, this.checked);
                        composer.d0(remembered);
                    }

                    f3.a_2 onDelete = (f3.a_2) remembered;
                    composer.p(false);
                    // Defaults 0 keeps the danger color passed in.
                    menuItem("Delete playlist (songs stay on the phone)", deleteColor, onDelete, composer, 438, 0);
                    // Closes the menu column.
                    composer.p(true);
                }

                return kotlin.Unit.INSTANCE;
            }
            default: {
                g3.h_2.e("$this$FlowRow", (u.N_2) scope);
                // Inverted form of the skip test: the chips are emitted unless the low bits equal
                // 16 and composer.B() is true.
                if ((changed & 17) != 16 || !composer.B()) {
                    composer.U(-431552536);
                    List choices = (List) this.options;
                    G.V_2 empty = G.l_2.a;
                    String current = (String) this.query;
                    G.b0_2 otherSelected = this.checked;
                    for (Object choiceItem : choices) {
                        String choice = (String) choiceItem;
                        boolean selected = o3.q_2.B0(choice, current);
                        float chipHeight = 36;
                        composer.U(-1224400529);
                        G.b0_2 selection = (G.b0_2) this.selectionState;
                        // The chip action is rebuilt when the selection state, this choice,
                        // current or the + Other flag changes.
                        boolean invalid = composer.f(selection) | composer.f(choice) | composer.f(current) | composer.f(otherSelected);
                        Object remembered = composer.K();
                        if (invalid || remembered == empty) {
                            remembered = new ActionRunner(choice, current, selection, otherSelected);
                            composer.d0(remembered);
                        }

                        f3.a_2 onSelect = (f3.a_2) remembered;
                        composer.p(false);
                        AppUtils.ActionButton(choice, selected, chipHeight, onSelect, composer, 384, 0);
                    }

                    // Closes the group opened before the chip loop.
                    composer.p(false);
                    // "+ Other" is highlighted when chosen explicitly or when the current value matches none of the choices
                    boolean otherChecked;
                    // With the flag false and o3.j_2.R0(current) false, the chip is checked only
                    // when B0 fails for every choice; a single match clears it and stops the scan,
                    // and an empty choices list leaves it checked.
                    if ((Boolean) otherSelected.getValue()) {
                        otherChecked = true;
                    } else if (o3.j_2.R0(current)) {
                        otherChecked = false;
                    } else {
                        otherChecked = true;
                        for (Object choiceItem : choices) {
                            if (o3.q_2.B0((String) choiceItem, current)) {
                                otherChecked = false;
                                break;
                            }
                        }
                    }

                    float chipHeight = 36;
                    composer.U(5004770);
                    boolean stateChanged = composer.f(otherSelected);
                    Object remembered = composer.K();
                    if (stateChanged || remembered == empty) {
                        // Keyed only on the otherSelected state object.
                        remembered = new ToggleStateAction(3, otherSelected);
                        composer.d0(remembered);
                    }

                    f3.a_2 onOther = (f3.a_2) remembered;
                    composer.p(false);
                    AppUtils.ActionButton("+ Other", otherChecked, chipHeight, onOther, composer, 390, 0);
                } else {
                    // Skipped path: only P() runs and no chips are emitted.
                    composer.P();
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
