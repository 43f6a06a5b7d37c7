/*
 * Draws one of two pieces of the delete-playlist confirmation for a PlaylistView, chosen by kind:
 * 0 draws the title with the playlist name, any other kind draws a column of three texts
 * explaining that the songs stay in the library. Both branches first test the low two bits of the
 * flags argument and G.p_2.B(); when the bits equal 2 and B() returns true, they call P() and draw
 * nothing.
 */
package app.music.ui;

import app.util.AppUtils;
import theme.AppColors;
import theme.AppTypography;

import viewmodel.PlaylistView;

public final class DeletePlaylistDialog implements f3.e_2 {
    public final int kind;
    public final PlaylistView playlist;

    public DeletePlaylistDialog(PlaylistView playlistView, int kind) {
        this.kind = kind;
        this.playlist = playlistView;
    }

    @Override
    public final Object h(Object composerArg, Object changed) {
        G.p_2 composer = (G.p_2) composerArg;
        switch (this.kind) {
            case 0:
                // Example: a flags value of 6 gives 6 & 3 = 2, so drawing is skipped if
                // composer.B() is true; a value of 5 gives 1 and always draws.
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The name sits between curly quotes, so a playlist named Chill reads Delete
                    // “Chill”? at size 18.
                    AppUtils.StyledText(B.c0_2.j(new StringBuilder("Delete “"), this.playlist.name, "”?"), y0.D_2.a(AppTypography.defaultStyle, 0L, h0.c_2.T(18), D0.u_2.n, 0L, 0, 0L, 16777209), null, 0L, 0, null, composer, 0, 60);
                }
                break;
            default:
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    u.f_2 spacedBy = u.i_2.g(5);
                    S.f_2 horizontal = S.b_2.t;
                    S.l_2 modifier = S.l_2.a;
                    // The column arrangement uses a spacing of 5 between children, with the
                    // horizontal alignment S.b_2.t.
                    u.a0_2 rememberColumnPolicy = u.Z_2.b(spacedBy, horizontal, composer, 54);
                    int compoundKeyHash = composer.P;
                    G.m0 currentModifier = composer.m();
                    S.o_2 materialize = S.a_2.c(composer, modifier);
                    p0.i_2 nodeFactory = p0.j_2.b;
                    composer.X();
                    // When O_3 is true a new node is made from nodeFactory; otherwise g0() is
                    // called instead, and the same three R calls follow in both paths.
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    G.d_2.R(composer, p0.j_2.f, rememberColumnPolicy);
                    G.d_2.R(composer, p0.j_2.e, currentModifier);
                    p0.h_2 updateBlock = p0.j_2.g;
                    // The compound key hash is written only while O_3 is true or when the stored
                    // value differs from it, which skips a repeat write of an equal hash.
                    if (composer.O_3 || !g3.h_2.a(composer.K(), Integer.valueOf(compoundKeyHash))) {
                        n.a_2.g(compoundKeyHash, composer, compoundKeyHash, updateBlock);
                    }
                    G.d_2.R(composer, p0.j_2.d, materialize);
                    y0.D_2 baseStyle = AppTypography.defaultStyle;
                    y0.D_2 textStyle = y0.D_2.a(baseStyle, 0L, h0.c_2.T(14), null, 0L, 0, 0L, 16777213);
                    long textColor = AppColors.Muted;
                    // All three texts share size 14 and the Muted colour, so the middle song count
                    // reads as one sentence with the words around it.
                    AppUtils.StyledText("The playlist goes; the", textStyle, null, textColor, 0, null, composer, 3078, 52);
                    // The song count is read from the list size at draw time and passed through
                    // o3.j_2.T0 with 2 before display.
                    AppUtils.StyledCaption(o3.j_2.T0(String.valueOf(this.playlist.songs.size()), 2), 14, null, textColor, 0.0f, composer, 3120, 20);
                    AppUtils.StyledText("songs stay in your library.", y0.D_2.a(baseStyle, 0L, h0.c_2.T(14), null, 0L, 0, 0L, 16777213), null, textColor, 0, null, composer, 3078, 52);
                    // The three texts are emitted after composer.X() and before p(true), the
                    // sequence that opened the column node.
                    composer.p(true);
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
