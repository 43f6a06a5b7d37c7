/*
 * Renders one album track by index inside a node whose corner rounding and outer padding depend on
 * the row's position. It emits the node with a measure policy, local values and a modifier, then
 * computes the shown number and the current and playing flags. It memoises a click action
 * (SongListAction) and a select action (StateSetterAction) and passes everything to h0.c_2.v. Rows
 * skip when the change flags and the composer allow it.
 */
package app.music.ui;

import app.library.Album;
import app.library.Song;
import java.util.List;
import app.hq.sound.PlaySource;
import app.hq.sound.PlayerUiState;
import theme.AppColors;
import viewmodel.MainViewModel;

public final class TrackRowContent extends g3.i_2 implements f3.g_2 {
    public final List $tracks;
    public final Album $album;
    public final MainViewModel $viewModel;
    public final PlaySource $playerController;
    public final G.b0_2 $playbackState;
    public final G.b0_2 $queueState;
    public final G.b0_2 $selectionState;

    public TrackRowContent(List list, Album album, MainViewModel mainViewModel, PlaySource playSource, G.b0_2 holder, G.b0_2 holder2, G.b0_2 holder3) {
        super(4);
        this.$tracks = list;
        this.$album = album;
        this.$viewModel = mainViewModel;
        this.$playerController = playSource;
        this.$playbackState = holder;
        this.$queueState = holder2;
        this.$selectionState = holder3;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3, Object p4) {
        v.c_2 scope = (v.c_2) p1;
        int intValue = ((Number) p2).intValue();
        G.p_2 composer = (G.p_2) p3;
        int changed = ((Number) p4).intValue();
        int dirty;
        // Compose change flags for the scope and index parameters
        if ((changed & 6) == 0) {
            dirty = (composer.f(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(intValue) ? 32 : 16;
        }
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            Song song = (Song) this.$tracks.get(intValue);
            composer.U(1745379322);
            float topPad;
            // Only index 0 rounds its top corners with AppColors.cornerRadius. The bottom corners
            // round where the index equals S2.o_2.N of the album's songs, not of the captured
            // list.
            if (intValue == 0) {
                topPad = AppColors.cornerRadius;
            } else {
                topPad = 0;
            }
            Album album = this.$album;
            List list = album.songs;
            float bottomPad;
            if (intValue == S2.o_2.N(list)) {
                bottomPad = AppColors.cornerRadius;
            } else {
                bottomPad = 0;
            }
            S.o_2 shaped = a.a_2.I(a.a_2.m0(S.l_2.a, 120, null, false, 14), A.e_2.b(topPad, topPad, bottomPad, bottomPad));
            S.o_2 background = androidx.compose.foundation.a_2.a(Z.t_2.b(Z.t_2.c, 0.06F), shaped);
            // Horizontal padding is 4 on every row; the vertical 8 is added only at the two ends.
            float f2 = 4;
            // Extra outer padding only above the first and below the last row
            S.o_2 padded = androidx.compose.foundation.layout.a_2.m(background, f2, intValue == 0 ? (float) 8 : 0, f2,
                    intValue == S2.o_2.N(list) ? (float) 8 : 0);
            n0.E_2 measurePolicy = u.n_2.e(S.b_2.i, false);
            int compositeKey = composer.P;
            G.m0 localMap = composer.m();
            S.o_2 materialized = S.a_2.c(composer, padded);
            p0.k_2.d.getClass();
            p0.i_2 factory = p0.j_2.b;
            // When composer.O_3 is set, the node is created with the factory; otherwise g0 is
            // called. The properties are then applied in a fixed order.
            composer.X();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.g0();
            }
            G.d_2.R(composer, p0.j_2.f, measurePolicy);
            G.d_2.R(composer, p0.j_2.e, localMap);
            p0.h_2 setCompositeKey = p0.j_2.g;
            // The composite key is written only for a newly created node or when the stored value
            // differs.
            if (composer.O_3 || !g3.h_2.a(composer.K(), compositeKey)) {
                n.a_2.g(compositeKey, composer, compositeKey, setCompositeKey);
            }
            G.d_2.R(composer, p0.j_2.d, materialized);
            int track = song.track;
            // A track number of zero or less falls back to the position. Example: track 0 at index
            // 2 shows 3, while track 7 shows 7.
            int i2 = track <= 0 ? intValue + 1 : track;
            G.S0_2 holder = this.$playbackState;
            Long id = ((PlayerUiState) holder.getValue()).getCurrentId();
            boolean z;
            if (id != null) {
                long longValue = id;
                z = song.id == longValue;
            } else {
                z = false;
            }
            // The playing flag is read whether or not this row is current; h0.c_2.v receives both
            // flags.
            boolean z2 = ((PlayerUiState) holder.getValue()).playing;
            composer.U(-1224400529);
            MainViewModel mainViewModel = this.$viewModel;
            boolean zG = composer.h(mainViewModel) | composer.h(album);
            boolean indexChanged = ((dirty & 0x70 ^ 0x30) > 32 && composer.d(intValue) || (dirty & 0x30) == 32) | zG;
            PlaySource playSource = this.$playerController;
            // The click action is also rebuilt when the index changes by the same rule as in the
            // other rows, or when the play source or album changes.
            boolean zF = indexChanged | composer.f(playSource);
            Object action = composer.K();
            G.V_2 empty = G.l_2.a;
            if (zF || action == empty) {
                G.b0_2 queueState = this.$queueState;
                action = new SongListAction(mainViewModel, album, intValue, playSource, queueState, 0);
                composer.d0(action);
            }
            f3.a_2 onClick = (f3.a_2) action;
            composer.p(false);
            composer.U(-1633490746);
            // The select action depends only on the song, so it survives index changes.
            boolean zG2 = composer.f(song);
            Object selectAction = composer.K();
            if (zG2 || selectAction == empty) {
                G.b0_2 holder2 = this.$selectionState;
                selectAction = new StateSetterAction(song, holder2, 0);
                composer.d0(selectAction);
            }
            f3.a_2 onSelect = (f3.a_2) selectAction;
            composer.p(false);
            O.a_2 trailing = O.f_2.b(794704474, new PlaylistSectionContent(song, 0), composer);
            h0.c_2.v(i2, song.title, z, z2, onClick, null, onSelect, null, null, trailing, composer, 805306368, 416);
            // p(true) closes the node, and p(false) then closes the group opened by U(1745379322).
            // The order must mirror the begin calls.
            composer.p(true);
            composer.p(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
