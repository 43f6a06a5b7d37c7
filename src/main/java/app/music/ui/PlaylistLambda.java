/*
 * Holds up to three captured values and a selector, and on each call of g renders one of six
 * pieces of UI through the composer passed in: a placeholder decoration for a text field, a
 * resume-playback card, a queue pager sized from the available width, a playlist header, an
 * add-songs footer, or a sleep timer sheet. The constructor fixes kind and the three Object slots,
 * and each branch of g casts first, second and third to the types it needs. A caller must
 * therefore pair each kind with matching values, or the casts throw ClassCastException when that
 * branch runs. Every branch has the same shape: it checks the incoming change flags and skips
 * through composer.P() when allowed; otherwise it opens layout nodes, emits children and closes
 * the nodes in reverse order. Callbacks and state holders are cached in composer slots and rebuilt
 * only when their inputs are reported changed.
 */
package app.music.ui;

import kotlin.NoWhenBranchMatchedException;
import androidx.compose.foundation.layout.FillElement;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.library.LyricsApi;
import app.library.Song;
import app.hq.sound.FlagSemanticsAction;
import app.hq.sound.PlaybackController;
import app.hq.sound.PlayerUiState;
import app.hq.sound.SavedQueue;
import app.hq.sound.SleepState;
import theme.AppColors;
import theme.AppTypography;
import viewmodel.MainViewModel;
import viewmodel.PlaylistView;
import viewmodel.ViewModelAction;

/**
 * Composable content lambdas shared by several screens; {@link #kind} selects which one runs.
 */
public final class PlaylistLambda implements f3.f_2 {
    /**
     * Selects the branch of g: 0 placeholder decoration, 1 resume card, 2 queue pager, 3 playlist
     * header, 4 add-songs footer. Any other value, negative ones included, falls through to the
     * sleep timer sheet in the default branch.
     */
    public final int kind;
    /**
     * Per kind: the current field text as a String (0), the MainViewModel (1 and default), the
     * G.b0_2 holder of PlayerUiState (2), the PlaylistView (3) or the List of songs (4). It is
     * cast only inside the branch that reads it.
     */
    public final Object first;
    /**
     * Per kind: the placeholder text (0), the PlayerUiState (1), the MainViewModel (2 and 4), the
     * G.b0_2 holder whose Boolean selects edit mode (3), or the f3.a_2 dismiss callback (default).
     */
    public final Object second;
    /**
     * Per kind: the y0.D_2 style for the placeholder (0), the Song shown on the card (1), a G.b0_2
     * holder passed to every pager page (2), the MainViewModel (3), the PlaylistView (4) or the
     * SleepState (default).
     */
    public final Object third;

    /**
     * The argument order differs from the field order: kind comes last. No argument is checked
     * here, so a mismatch between kind and the values only surfaces as a ClassCastException when g
     * reaches that branch.
     */
    public PlaylistLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Renders the kind 3 header. A row holds what h0.c_2.h builds from the song list at 120,
     * followed by a column with the title or an editable name field, a count-and-duration line and
     * a caption chosen by playlist kind. It returns kotlin.Unit, as every branch of g does, so g
     * can hand the result straight back.
     */
    private final Object renderSongsSection(Object scopeArg, Object composerArg, Object changedArg) {
        v.c_2 scope = (v.c_2) scopeArg;
        G.p_2 composer = (G.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The scope is only passed to g3.h_2.e with its parameter name and is not read again in
        // this method.
        g3.h_2.e("$this$item", scope);
        // Skip path: when the change bits masked with 0x11 equal 16 and composer.B() returns true,
        // only composer.P() runs and nothing is emitted. Any other flag value forces a full pass,
        // which rebuilds the whole header below.
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.P();
        } else {
            S.l_2 modifier = S.l_2.a;
            S.o_2 sizedModifier = a.a_2.m0(modifier, 0, null, false, 15);
            float horizontalPadding = 4;
            // The same horizontalPadding value goes to both the second and fourth arguments, so
            // the two sides stay equal if it is changed; 14 is passed as the fourth float.
            S.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.n(sizedModifier, horizontalPadding, 0.0F,
                    horizontalPadding, 14, 2);
            float spacing = 16;
            // The header row has 16 between its children and uses S.b_2.s, the alignment that case
            // 1 binds to a variable named centerVertically.
            u.a0_2 headerRow = u.Z_2.b(u.i_2.g(spacing), S.b_2.s, composer, 54);
            // The key is read before the node opens; it is compared below to decide whether
            // setKeyHash has to run.
            int headerKey = composer.P;
            G.m0 headerLocals = composer.m();
            S.o_2 headerModifier = S.a_2.c(composer, paddedModifier);
            p0.k_2.d.getClass();
            p0.i_2 nodeFactory = p0.j_2.b;
            // Node pattern used throughout this class: composer.X(), then composer.l(nodeFactory)
            // when composer.O_3 is true, otherwise composer.g0(). After that, the measure policy,
            // locals, key hash and modifier are applied through G.d_2.R. Each such block is later
            // matched by one composer.p(true), in reverse order of opening, so adding or removing
            // a block without its closing call shifts which node every later p(true) closes.
            composer.X();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            p0.h_2 setMeasurePolicy = p0.j_2.f;
            G.d_2.R(composer, setMeasurePolicy, headerRow);
            p0.h_2 setLocals = p0.j_2.e;
            G.d_2.R(composer, setLocals, headerLocals);
            p0.h_2 setKeyHash = p0.j_2.g;
            // The key hash is written only when composer.O_3 is true or the value from
            // composer.K() differs from headerKey, so a node whose stored key already matches
            // skips that write.
            if (composer.O_3 || !g3.h_2.a(composer.K(), headerKey)) {
                n.a_2.g(headerKey, composer, headerKey, setKeyHash);
            }
            p0.h_2 setModifier = p0.j_2.d;
            G.d_2.R(composer, setModifier, headerModifier);
            // Casting first here ties kind 3 to a PlaylistView. The songs list is read once and
            // reused for the leading content, the count and the total duration below.
            PlaylistView playlist = (PlaylistView) first;
            List songs = playlist.songs;
            h0.c_2.h(songs, 120, composer, 48);
            S.o_2 columnBase = u.b0_2.a();
            // The title column puts 8 between its children and aligns them with S.b_2.u. Its base
            // modifier comes from u.b0_2.a(), the same call case 1 uses for its text and bar
            // columns.
            u.u_2 titleColumn = u.s_2.a(u.i_2.g(8), S.b_2.u, composer, 6);
            int columnKey = composer.P;
            G.m0 columnLocals = composer.m();
            S.o_2 columnModifier = S.a_2.c(composer, columnBase);
            composer.X();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            G.d_2.R(composer, setMeasurePolicy, titleColumn);
            G.d_2.R(composer, setLocals, columnLocals);
            if (composer.O_3 || !g3.h_2.a(composer.K(), columnKey)) {
                n.a_2.g(columnKey, composer, columnKey, setKeyHash);
            }
            G.d_2.R(composer, setModifier, columnModifier);
            // The G.b0_2 in second is read on every pass, so when that holder flips, the next
            // composition switches between the editable field and the static title.
            if ((Boolean) ((G.b0_2) second).getValue()) {
                // Editing: the name is shown in a text field
                composer.U(-595928478);
                composer.U(5004770);
                // The name holder is rebuilt from playlist.name when composer.e(playlist.id)
                // returns true or the slot still holds emptyMarker. Otherwise the earlier holder,
                // and any text typed into it, is kept, even if playlist.name has changed for the
                // same id.
                boolean idChanged = composer.e(playlist.id);
                Object nameState = composer.K();
                G.V_2 emptyMarker = G.l_2.a;
                if (idChanged || nameState == emptyMarker) {
                    G.V_2 policy = G.V_2.n;
                    // G.V_2.n is passed as the holder's policy; case 2 seeds its own holders with
                    // the same value.
                    nameState = G.d_2.J(playlist.name, policy);
                    composer.d0(nameState);
                }
                G.b0_2 nameHolder = (G.b0_2) nameState;
                composer.p(false);
                FillElement fillWidth = androidx.compose.foundation.layout.a_2.a;
                // The field modifier chains fillWidth, a.a_2.g with 48, a.a_2.I with
                // A.e_2.a(spacing) using the 16 from the header row, the fieldBackground color,
                // and 12 as the first value of the l call.
                S.o_2 fieldModifier = a.a_2.I(androidx.compose.foundation.layout.a_2.g(fillWidth, 48), A.e_2.a(spacing));
                S.o_2 fieldPadded = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.a(AppColors.fieldBackground, fieldModifier), 12, 0.0F, 2);
                n0.E_2 fieldBox = u.n_2.e(S.b_2.l, false);
                int fieldKey = composer.P;
                G.m0 fieldLocals = composer.m();
                S.o_2 fieldBoxModifier = S.a_2.c(composer, fieldPadded);
                composer.X();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                G.d_2.R(composer, setMeasurePolicy, fieldBox);
                G.d_2.R(composer, setLocals, fieldLocals);
                if (composer.O_3 || !g3.h_2.a(composer.K(), fieldKey)) {
                    n.a_2.g(fieldKey, composer, fieldKey, setKeyHash);
                }
                G.d_2.R(composer, setModifier, fieldBoxModifier);
                // The value is read from nameHolder on each pass, so the field shows whatever text
                // was last stored in that holder.
                String value = (String) nameHolder.getValue();
                composer.U(-1746271574);
                boolean stateChanged = composer.f(nameHolder);
                MainViewModel viewModel = (MainViewModel) third;
                // The non-short-circuit | makes composer.f(nameHolder) and both composer.h calls
                // run on every pass; with ||, a true first result would skip the later calls.
                boolean invalid = stateChanged | composer.h(viewModel) | composer.h(playlist);
                Object renameValue = composer.K();
                if (invalid || renameValue == emptyMarker) {
                    // The change handler captures viewModel, playlist and nameHolder. It is
                    // rebuilt only when one of the three checks reports a change or the slot is
                    // empty, so it never keeps a stale playlist or holder.
                    renameValue = new PlaylistLambdaAction(viewModel, playlist, nameHolder, 1);
                    composer.d0(renameValue);
                }
                f3.c_2 onNameChange = (f3.c_2) renameValue;
                composer.p(false);
                // The text field gets the label "Playlist name", full width and the body style at
                // text size 18 with D0.u_2.n. Case 1's song title passes the same D0.u_2.n, with a
                // different size.
                a.a_2.f(value, onNameChange, "Playlist name", fillWidth,
                        y0.D_2.a(AppTypography.body, 0L, h0.c_2.T(18), D0.u_2.n, 0L, 0, 0L, 16777209), null, composer,
                        3456, 32);
                composer.p(true);
                composer.p(false);
            } else {
                // The read-only branch draws the name in the headline style at size 26 with
                // h0.c_2.T(29) as its seventh argument, through the same a.a_2.p call that renders
                // the caption.
                composer.U(-711938000);
                y0.D_2 titleStyle = y0.D_2.a(AppTypography.headline, 0L, h0.c_2.T(26), null, 0L, 0, h0.c_2.T(29),
                        16646141);
                a.a_2.p(playlist.name, titleStyle, null, 0L, 2, null, composer, 24576, 44);
                composer.p(false);
            }
            // The stats row holds the song count, the word song or songs, and the total duration,
            // with 6 between the items.
            u.a0_2 statsRow = u.Z_2.b(u.i_2.g(6), S.b_2.t, composer, 54);
            int statsKey = composer.P;
            G.m0 statsLocals = composer.m();
            S.o_2 statsModifier = S.a_2.c(composer, modifier);
            composer.X();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            G.d_2.R(composer, setMeasurePolicy, statsRow);
            G.d_2.R(composer, setLocals, statsLocals);
            if (composer.O_3 || !g3.h_2.a(composer.K(), statsKey)) {
                n.a_2.g(statsKey, composer, statsKey, setKeyHash);
            }
            G.d_2.R(composer, setModifier, statsModifier);
            // The count is String.valueOf(songs.size()) passed through o3.j_2.T0 with 2 before
            // a.a_2.d draws it at 18.
            a.a_2.d(o3.j_2.T0(String.valueOf(songs.size()), 2), 18, null, 0L, 0.0F, composer, 48, 28);
            // Exactly one song gives "song ·"; zero songs and two or more give "songs ·". For
            // example, a list of 3 picks "songs ·".
            a.a_2.h(songs.size() == 1 ? "song \u00b7" : "songs \u00b7",
                    androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, 0.0F, 0.0F, 1, 7), 0L, 0, composer, 48, 12);
            // Sums durationMs over every song. An empty list leaves 0, so formatDuration receives
            // 0L. Example: songs of 180000 and 240000 ms give 420000.
            Iterator iterator = songs.iterator();
            long totalDuration = 0L;
            while (iterator.hasNext()) {
                totalDuration += ((Song) iterator.next()).durationMs;
            }
            a.a_2.d(LyricsApi.formatDuration(totalDuration), 18, null, 0L, 0.0F, composer, 48, 28);
            // Closes the stats row. The two p(true) calls after the caption close the title column
            // and then the header row.
            composer.p(true);
            // The caption depends on the ordinal of playlist.kind: 0 gives the liked-songs text, 1
            // the creation date, 2 the smart-playlist text. Any other ordinal throws
            // NoWhenBranchMatchedException, so a new enum constant without a branch here fails
            // while rendering.
            int ordinal = playlist.kind.ordinal();
            String caption;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    caption = "Smart \u00b7 fills itself";
                } else {
                    // new Date treats createdAt as epoch milliseconds. The "d MMM" pattern gives
                    // the day number and short month name in the device's default locale, and
                    // B.c0_2.v is called with the prefix and that text.
                    caption = B.c0_2.v("Yours \u00b7 made ",
                            new SimpleDateFormat("d MMM", Locale.getDefault()).format(new Date(playlist.createdAt)));
                }
            } else {
                caption = "Songs you liked, newest first";
            }
            // The caption uses the caption style and the muted text color, the same color as the
            // placeholder in case 0.
            a.a_2.p(caption, AppTypography.caption, null, AppColors.textMuted, 0, null, composer, 3120, 52);
            // These two calls close the title column and then the header row, matching the two
            // node blocks opened before them.
            composer.p(true);
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Entry point, called with a receiver scope, the composer and the change flags. It dispatches
     * on kind, casts each argument to the type the chosen branch needs, and returns kotlin.Unit
     * from every branch. The fields are copied into locals once, so every branch sees the same
     * captured values.
     */
    @Override
    public final Object g(Object receiver, Object composerArg, Object changedArg) {
        // fillMaxWidth and emptyMarker are shared by several branches. emptyMarker is compared
        // with composer.K() results; a match means the slot holds nothing yet, so a new value is
        // built and given to composer.d0.
        FillElement fillMaxWidth = androidx.compose.foundation.layout.a_2.a;
        G.V_2 emptyMarker = G.l_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object thirdValue = third;
        Object firstValue = first;
        Object secondValue = second;
        switch (kind) {
            case 0:
                {
                    // Text field decoration with a placeholder while the text is empty
                    int unchangedFlag = 2;
                    f3.e_2 inner = (f3.e_2) receiver;
                    G.p_2 composer = (G.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    g3.h_2.e("inner", inner);
                    // When the bits under mask 6 are clear, the flags say nothing yet about the
                    // receiver, so this branch fills them in itself: 4 if composer.h(inner) is
                    // true, else 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.h(inner) ? 4 : unchangedFlag;
                    }
                    // Skipping here needs the updated flags, masked with 0x13, to equal 18 while
                    // composer.B() returns true. A receiver reported as changed therefore always
                    // gets a full pass.
                    if ((changed & 0x13) == 18 && composer.B()) {
                        composer.P();
                    } else {
                        S.g_2 topStart = S.b_2.l;
                        S.l_2 modifier = S.l_2.a;
                        // The box uses S.b_2.l, bound as topStart, with a false flag; it holds the
                        // placeholder and then the receiver's content.
                        n0.E_2 box = u.n_2.e(topStart, false);
                        int boxKey = composer.P;
                        G.m0 boxLocals = composer.m();
                        S.o_2 boxModifier = S.a_2.c(composer, modifier);
                        p0.k_2.d.getClass();
                        p0.i_2 nodeFactory = p0.j_2.b;
                        composer.X();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        G.d_2.R(composer, p0.j_2.f, box);
                        G.d_2.R(composer, p0.j_2.e, boxLocals);
                        p0.h_2 setKeyHash = p0.j_2.g;
                        if (composer.O_3 || !g3.h_2.a(composer.K(), boxKey)) {
                            n.a_2.g(boxKey, composer, boxKey, setKeyHash);
                        }
                        G.d_2.R(composer, p0.j_2.d, boxModifier);
                        composer.U(-219210492);
                        // The placeholder is emitted only while first has length 0. Example: ""
                        // shows the text from second, while "a" emits nothing extra, so the U
                        // group stays empty.
                        if (((String) firstValue).length() == 0) {
                            long hintColor = AppColors.textMuted;
                            // The placeholder takes its style from third and its color from
                            // AppColors.textMuted.
                            a.a_2.p((String) secondValue, (y0.D_2) thirdValue, null, hintColor, 1, null, composer, 27648,
                                    36);
                        }
                        composer.p(false);
                        // inner.h is called after the placeholder, so its content is emitted later
                        // inside the same box. changed & 0xe forwards only the flag bits under
                        // that mask.
                        inner.h(composer, changed & 0xe);
                        composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    // "Pick up where you left off" card
                    v.c_2 scope = (v.c_2) receiver;
                    G.p_2 composer = (G.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    g3.h_2.e("$this$item", scope);
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // first is the MainViewModel and second the PlayerUiState. The song on the
                        // card comes from third, not from the state, so it can differ from the one
                        // currently playing.
                        MainViewModel viewModel = (MainViewModel) firstValue;
                        PlaybackController controller = viewModel.controller;
                        PlayerUiState state = (PlayerUiState) secondValue;
                        // The position comes from k1.d_2.d0. When the state has no current id, it
                        // is replaced by the saved queue's positionMs, or by 0 when savedQueue
                        // holds null. Example: no current id and a saved queue at 95000 ms give
                        // position 95000.
                        long position = k1.d_2.d0(controller, state, composer);
                        if (state.getCurrentId() == null) {
                            SavedQueue saved = (SavedQueue) viewModel.savedQueue.getValue();
                            position = saved != null ? saved.positionMs : 0L;
                        }
                        S.l_2 modifier = S.l_2.a;
                        // The card modifier passes 60 into a.a_2.m0, then fillMaxWidth, then
                        // a.a_2.I with A.e_2.a(AppColors.cornerRadius). It then adds the surface
                        // background and 14 of padding.
                        S.o_2 cardShape = a.a_2.I(a.a_2.m0(modifier, 60, null, false, 14).g(fillMaxWidth),
                                A.e_2.a(AppColors.cornerRadius));
                        S.o_2 cardBackground = androidx.compose.foundation.a_2.a(AppColors.surface, cardShape);
                        float cardPadding = 14;
                        // j gets a single padding value of 14. The same cardPadding value also
                        // spaces the song row below, so changing it moves both.
                        S.o_2 cardModifier = androidx.compose.foundation.layout.a_2.j(cardBackground, cardPadding);
                        float gap = 12;
                        u.f_2 gapArrangement = u.i_2.g(gap);
                        S.e_2 start = S.b_2.u;
                        // The card column has 12 between the header text, the song row and the
                        // progress row, all aligned with S.b_2.u.
                        u.u_2 cardColumn = u.s_2.a(gapArrangement, start, composer, 6);
                        int cardKey = composer.P;
                        G.m0 cardLocals = composer.m();
                        S.o_2 cardNodeModifier = S.a_2.c(composer, cardModifier);
                        p0.k_2.d.getClass();
                        p0.i_2 nodeFactory = p0.j_2.b;
                        composer.X();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        p0.h_2 setMeasurePolicy = p0.j_2.f;
                        G.d_2.R(composer, setMeasurePolicy, cardColumn);
                        p0.h_2 setLocals = p0.j_2.e;
                        G.d_2.R(composer, setLocals, cardLocals);
                        p0.h_2 setKeyHash = p0.j_2.g;
                        if (composer.O_3 || !g3.h_2.a(composer.K(), cardKey)) {
                            n.a_2.g(cardKey, composer, cardKey, setKeyHash);
                        }
                        p0.h_2 setModifier = p0.j_2.d;
                        G.d_2.R(composer, setModifier, cardNodeModifier);
                        // The fixed header line is drawn with a.a_2.h, the same call the sleep
                        // sheet uses for its "Stop playing in" label.
                        a.a_2.h("Pick up where you left off", null, 0L, 0, composer, 6, 14);
                        u.f_2 rowArrangement = u.i_2.g(cardPadding);
                        S.f_2 centerVertically = S.b_2.s;
                        // The song row has 14 between the artwork and the text column and aligns
                        // them with S.b_2.s.
                        u.a0_2 songRow = u.Z_2.b(rowArrangement, centerVertically, composer, 54);
                        int rowKey = composer.P;
                        G.m0 rowLocals = composer.m();
                        S.o_2 rowModifier = S.a_2.c(composer, modifier);
                        composer.X();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        G.d_2.R(composer, setMeasurePolicy, songRow);
                        G.d_2.R(composer, setLocals, rowLocals);
                        if (composer.O_3 || !g3.h_2.a(composer.K(), rowKey)) {
                            n.a_2.g(rowKey, composer, rowKey, setKeyHash);
                        }
                        G.d_2.R(composer, setModifier, rowModifier);
                        S.o_2 artworkModifier = androidx.compose.foundation.layout.a_2.p(modifier, 72);
                        Song song = (Song) thirdValue;
                        // k1.d_2.e gets the song, 20 and a modifier built with a_2.p and 72. The
                        // flags 432 and 24 are passed through unchanged.
                        k1.d_2.e(song, 20, artworkModifier, false, false, composer, 432, 24);
                        S.o_2 textBase = u.b0_2.a();
                        u.u_2 textColumn = u.s_2.a(u.i_2.g(3), start, composer, 6);
                        int textKey = composer.P;
                        G.m0 textLocals = composer.m();
                        S.o_2 textModifier = S.a_2.c(composer, textBase);
                        composer.X();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        G.d_2.R(composer, setMeasurePolicy, textColumn);
                        G.d_2.R(composer, setLocals, textLocals);
                        if (composer.O_3 || !g3.h_2.a(composer.K(), textKey)) {
                            n.a_2.g(textKey, composer, textKey, setKeyHash);
                        }
                        G.d_2.R(composer, setModifier, textModifier);
                        // The title uses the body style at size 19 with line height 24, limited by
                        // the 1 passed to a.a_2.p. The next line joins artist and album with a
                        // middle dot, e.g. "A" and "B" become "A · B".
                        String title = song.title;
                        y0.D_2 bodyStyle = AppTypography.body;
                        long titleSize = h0.c_2.T(19);
                        long titleLineHeight = h0.c_2.T(24);
                        a.a_2.p(title, y0.D_2.a(bodyStyle, 0L, titleSize, D0.u_2.n, 0L, 0, titleLineHeight, 16646137),
                                null, 0L, 1, null, composer, 24576, 44);
                        a.a_2.p(song.artist + " \u00b7 " + song.album, AppTypography.subtitle, null, AppColors.textMuted,
                                1, null, composer, 27696, 36);
                        // Closes the text column and then the song row, so the progress row that
                        // follows sits in the card column.
                        composer.p(true);
                        composer.p(true);
                        u.a0_2 progressRow = u.Z_2.b(u.i_2.g(gap), centerVertically, composer, 54);
                        int progressKey = composer.P;
                        G.m0 progressLocals = composer.m();
                        S.o_2 progressModifier = S.a_2.c(composer, modifier);
                        composer.X();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        G.d_2.R(composer, setMeasurePolicy, progressRow);
                        G.d_2.R(composer, setLocals, progressLocals);
                        if (composer.O_3 || !g3.h_2.a(composer.K(), progressKey)) {
                            n.a_2.g(progressKey, composer, progressKey, setKeyHash);
                        }
                        G.d_2.R(composer, setModifier, progressModifier);
                        // Index of the bar (0..21) that marks the current position
                        long duration = song.durationMs;
                        int activeBar;
                        // A zero or negative duration pins the marker to bar 0 and keeps the
                        // division below from dividing by zero. Otherwise the bar is 22 times the
                        // value of k1.d_2.F(position, 0, duration), divided by duration and
                        // truncated. Example: 90000 of 180000 gives 11, and a value equal to
                        // duration gives 22, which the next check caps to 21.
                        if (duration <= 0L) {
                            activeBar = 0;
                        } else {
                            activeBar = (int) (22 * k1.d_2.F(position, 0L, duration) / duration);
                            // Keeps the index inside the 22 bars, 0 to 21, so the loop below
                            // always has one bar with the taller height.
                            if (activeBar > 21) {
                                activeBar = 21;
                            }
                        }
                        S.o_2 barsBase = u.b0_2.a();
                        // The value 9 sets both the height passed for the bar row and the size of
                        // the active bar; the other bars use 5.
                        float barHeight = 9;
                        S.o_2 barsModifier = androidx.compose.foundation.layout.a_2.g(barsBase, barHeight);
                        // The bar row uses u.i_2.c as its arrangement instead of a fixed gap like
                        // the other rows.
                        u.a0_2 barsRow = u.Z_2.b(u.i_2.c, centerVertically, composer, 54);
                        int barsKey = composer.P;
                        G.m0 barsLocals = composer.m();
                        S.o_2 barsNodeModifier = S.a_2.c(composer, barsModifier);
                        composer.X();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        G.d_2.R(composer, setMeasurePolicy, barsRow);
                        G.d_2.R(composer, setLocals, barsLocals);
                        if (composer.O_3 || !g3.h_2.a(composer.K(), barsKey)) {
                            n.a_2.g(barsKey, composer, barsKey, setKeyHash);
                        }
                        G.d_2.R(composer, setModifier, barsNodeModifier);
                        composer.U(319012427);
                        // All 22 bars are emitted on every pass. Bars up to and including
                        // activeBar take the accent color and later ones the track color; only the
                        // active bar gets 9, the rest 5. Example: activeBar 3 colors bars 0 to 3,
                        // and bar 3 is the taller one.
                        for (int bar = 0; bar < 22; bar++) {
                            S.o_2 barModifier = a.a_2.I(
                                    androidx.compose.foundation.layout.a_2.p(modifier, bar == activeBar ? barHeight : 5),
                                    A.e_2.a);
                            u.n_2.a(androidx.compose.foundation.a_2.a(bar <= activeBar ? AppColors.accent : AppColors.track,
                                    barModifier), composer, 0);
                        }
                        // p(false) ends the group opened with 319012427 before the loop; p(true)
                        // then closes the bar row.
                        composer.p(false);
                        composer.p(true);
                        // The elapsed position is drawn at 15 with the same formatDuration used
                        // for the playlist total. It is the saved-queue value when nothing is
                        // current.
                        a.a_2.d(LyricsApi.formatDuration(position), 15, null, 0L, 0.0F, composer, 48, 28);
                        float buttonSize = 44;
                        // A SongLambda built from the song is cached and rebuilt only when
                        // composer.f(song) reports a change; w0.j_2.a attaches it to the button
                        // modifier.
                        composer.U(5004770);
                        boolean songChanged = composer.f(song);
                        Object semanticsValue = composer.K();
                        if (songChanged || semanticsValue == emptyMarker) {
                            semanticsValue = new SongLambda(song, 1);
                            composer.d0(semanticsValue);
                        }
                        f3.c_2 semantics = (f3.c_2) semanticsValue;
                        composer.p(false);
                        S.o_2 buttonModifier = w0.j_2.a(modifier, semantics);
                        composer.U(5004770);
                        boolean viewModelChanged = composer.h(viewModel);
                        Object clickValue = composer.K();
                        if (viewModelChanged || clickValue == emptyMarker) {
                            // PlayerActionCallback(viewModel, 13) is cached per viewModel. The
                            // button content is a StateContentLambda over the same state passed in
                            // second, and the button size is 44.
                            clickValue = new PlayerActionCallback(viewModel, 13);
                            composer.d0(clickValue);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickValue;
                        composer.p(false);
                        a.a_2.j(onClick, buttonModifier, 0L, buttonSize, false, false,
                                O.f_2.b(205380064, new StateContentLambda(2, state), composer), composer, 1575936, 52);
                        // Closes the progress row and then the card column, the last two node
                        // blocks still open.
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
            case 2:
                {
                    // Queue pager sized from the available width
                    androidx.compose.foundation.layout.c_2 constraintsScope =
                            (androidx.compose.foundation.layout.c_2) receiver;
                    G.p_2 composer = (G.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    g3.h_2.e("$this$BoxWithConstraints", constraintsScope);
                    // The receiver check runs inline here: composer.f(constraintsScope) fills the
                    // flag bits when those under mask 6 are clear, and then the result masked with
                    // 0x13 must equal 18 to allow skipping.
                    if ((((changed & 6) == 0 ? changed | (composer.f(constraintsScope) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.B()) {
                        composer.P();
                    } else {
                        // When K0.a_2.d(constraints) is true, maxWidth is density.d0 applied to
                        // K0.a_2.h(constraints); otherwise it is positive infinity.
                        long constraints = constraintsScope.b;
                        boolean hasBoundedWidth = K0.a_2.d(constraints);
                        K0.b_2 density = constraintsScope.a;
                        float maxWidth = hasBoundedWidth ? density.d0(K0.a_2.h(constraints)) : Float.POSITIVE_INFINITY;
                        // The page width is the width minus 64, capped at 360. Example: 400 gives
                        // 336, and 500 gives 436, which is capped to 360.
                        K0.e_2 availableWidth = new K0.e_2(maxWidth - 64);
                        K0.e_2 maxCardWidth = new K0.e_2(360);
                        K0.e_2 cardWidth = availableWidth.compareTo(maxCardWidth) > 0 ? maxCardWidth : availableWidth;
                        // containerWidth repeats the maxWidth computation on the same constraints,
                        // so the two values always agree.
                        float containerWidth = K0.a_2.d(constraints) ? density.d0(K0.a_2.h(constraints))
                                : Float.POSITIVE_INFINITY;
                        float pageWidth = cardWidth.i;
                        // sidePadding centres one page in the container: (400 - 336) / 2 = 32 and
                        // (500 - 360) / 2 = 70. When K0.a_2.d returns false, pageWidth is 360 and
                        // sidePadding is positive infinity.
                        float sidePadding = (containerWidth - pageWidth) / 2;
                        G.b0_2 stateHolder = (G.b0_2) firstValue;
                        // latestState comes from G.d_2.N with the current PlayerUiState. The
                        // page-count lambda and PagerSelectEffect both capture it.
                        G.b0_2 latestState = G.d_2.N((PlayerUiState) stateHolder.getValue(), composer);
                        // The pager starts at the current queue index; a negative index, such as
                        // -1, becomes 0.
                        int initialPage = ((PlayerUiState) stateHolder.getValue()).currentIndex;
                        if (initialPage < 0) {
                            initialPage = 0;
                        }
                        composer.U(5004770);
                        boolean latestChanged = composer.f(latestState);
                        Object pageCountValue = composer.K();
                        if (latestChanged || pageCountValue == emptyMarker) {
                            // StateLambda(16, latestState) serves as the page count and is rebuilt
                            // only when composer.f(latestState) reports a change.
                            pageCountValue = new StateLambda(16, latestState);
                            composer.d0(pageCountValue);
                        }
                        f3.a_2 pageCount = (f3.a_2) pageCountValue;
                        composer.p(false);
                        float pagerDefault = y.G_2.a;
                        Object[] inputs = new Object[0];
                        D.x_2 saver = y.d_2.I;
                        // The initial page, 0.0F and the page-count lambda decide whether the
                        // F.r_2 initializer is rebuilt. k1.d_2.e0 then receives an empty input
                        // array, the y.d_2.I saver and that initializer.
                        boolean pagerInvalid = composer.d(initialPage) | composer.c(0.0F) | composer.f(pageCount);
                        Object initValue = composer.K();
                        if (pagerInvalid || initValue == emptyMarker) {
                            initValue = new F.r_2(initialPage, pageCount);
                            composer.d0(initValue);
                        }
                        y.d_2 pagerState = (y.d_2) k1.d_2.e0(inputs, saver, (f3.a_2) initValue, composer, 0, 4);
                        // Stores the current page-count lambda into pagerState.H on every pass,
                        // whether pagerState was just built or came back from the slot.
                        pagerState.H.setValue(pageCount);
                        composer.U(1849434622);
                        Object scrollingValue = composer.K();
                        G.V_2 policy = G.V_2.n;
                        // userScrolling starts as FALSE and is created only when the slot is
                        // empty. After that the same holder is reused and shared by the scroll and
                        // select effects.
                        if (scrollingValue == emptyMarker) {
                            scrollingValue = G.d_2.J(Boolean.FALSE, policy);
                            composer.d0(scrollingValue);
                        }
                        G.b0_2 userScrolling = (G.b0_2) scrollingValue;
                        Object shownValue = B.c0_2.b(composer, false, 1849434622);
                        // shownSong is seeded with the current id only when its slot is empty.
                        // This code does not write it again; the holder is handed to
                        // PagerSyncEffect.
                        if (shownValue == emptyMarker) {
                            shownValue = G.d_2.J(((PlayerUiState) stateHolder.getValue()).getCurrentId(), policy);
                            composer.d0(shownValue);
                        }
                        G.b0_2 shownSong = (G.b0_2) shownValue;
                        composer.p(false);
                        composer.U(-1633490746);
                        boolean pagerChanged = composer.f(pagerState);
                        Object scrollEffectValue = composer.K();
                        // PagerScrollEffect over pagerState and userScrolling is rebuilt only when
                        // composer.f(pagerState) reports a change, and it is then passed to
                        // G.d_2.e together with pagerState.
                        if (pagerChanged || scrollEffectValue == emptyMarker) {
                            scrollEffectValue = new PagerScrollEffect(pagerState, userScrolling, null);
                            composer.d0(scrollEffectValue);
                        }
                        f3.e_2 scrollEffect = (f3.e_2) scrollEffectValue;
                        composer.p(false);
                        G.d_2.e(composer, scrollEffect, pagerState);
                        // index and queueSize are boxed and passed to G.d_2.f with syncEffect, so
                        // a new current index or a different queue length gives that call
                        // different inputs.
                        Integer index = ((PlayerUiState) stateHolder.getValue()).currentIndex;
                        Integer queueSize = ((PlayerUiState) stateHolder.getValue()).ids.size();
                        composer.U(-1746271574);
                        // The sync effect captures pagerState, stateHolder and shownSong, and is
                        // rebuilt when either of the first two is reported changed.
                        boolean syncInvalid = composer.f(stateHolder) | composer.f(pagerState);
                        Object syncValue = composer.K();
                        if (syncInvalid || syncValue == emptyMarker) {
                            syncValue = new PagerSyncEffect(pagerState, stateHolder, shownSong, null);
                            composer.d0(syncValue);
                        }
                        f3.e_2 syncEffect = (f3.e_2) syncValue;
                        composer.p(false);
                        G.d_2.f(index, queueSize, syncEffect, composer);
                        composer.U(-1224400529);
                        // The select effect depends on pagerState, latestState and the
                        // MainViewModel in second. The | operator makes all three checks run on
                        // every pass.
                        boolean selectInvalid = composer.f(pagerState) | composer.f(latestState)
                                | composer.h((MainViewModel) secondValue);
                        Object selectValue = composer.K();
                        if (selectInvalid || selectValue == emptyMarker) {
                            selectValue = new PagerSelectEffect(pagerState, userScrolling, latestState,
                                    (MainViewModel) secondValue, null);
                            composer.d0(selectValue);
                        }
                        f3.e_2 selectEffect = (f3.e_2) selectValue;
                        composer.p(false);
                        G.d_2.e(composer, selectEffect, pagerState);
                        // pageWidth is passed to a_2.g with fillMaxWidth, the same call used with
                        // 52 for the fixed-size rows in case 4 and the sleep sheet.
                        S.o_2 pagerModifier = androidx.compose.foundation.layout.a_2.g(fillMaxWidth, pageWidth);
                        // sidePadding goes into the pager's content padding, so the centring
                        // computed above applies to the first and last pages too.
                        u.W_2 contentPadding = androidx.compose.foundation.layout.a_2.a(sidePadding, 2);
                        float pageSpacing = 16;
                        composer.U(5004770);
                        boolean holderChanged = composer.f(stateHolder);
                        Object keyValue = composer.K();
                        if (holderChanged || keyValue == emptyMarker) {
                            // Page keys come from StateKeyLambda(5, stateHolder), rebuilt when
                            // composer.f(stateHolder) reports a change.
                            keyValue = new StateKeyLambda(5, stateHolder);
                            composer.d0(keyValue);
                        }
                        f3.c_2 pageKey = (f3.c_2) keyValue;
                        composer.p(false);
                        // p2.F_2.a receives the pager state, both modifiers, 16 between pages, the
                        // key lambda and the page content. That content is a PagerPageContent
                        // built from pageWidth, stateHolder and the holder in third.
                        p2.F_2.a(pagerState, pagerModifier, contentPadding, null, pageSpacing, null, null, false, pageKey,
                                null, null,
                                O.f_2.b(669461704, new PagerPageContent(pageWidth, stateHolder, (G.b0_2) thirdValue),
                                        composer),
                                composer, 196608);
                    }
                    return unit;
                }
            case 3:
                // Kind 3 is handled in renderSongsSection, which receives the same three arguments
                // and returns kotlin.Unit.
                return renderSongsSection(receiver, composerArg, changedArg);
            case 4:
                {
                    // "+ Add songs" footer of a playlist
                    v.c_2 scope = (v.c_2) receiver;
                    G.p_2 composer = (G.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    g3.h_2.e("$this$item", scope);
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // An empty list makes the footer a standalone card with rounded top
                        // corners and 12 as its second padding value. A non-empty list sets the
                        // top radii to 0 and that padding to 4, so the footer continues the song
                        // list above it. The bottom corners always use cornerRadius.
                        boolean isEmpty = ((List) firstValue).isEmpty();
                        float topRadius;
                        if (isEmpty) {
                            topRadius = AppColors.cornerRadius;
                        } else {
                            topRadius = 0;
                        }
                        float bottomRadius = AppColors.cornerRadius;
                        S.o_2 clipped = a.a_2.I(fillMaxWidth,
                                A.e_2.b(topRadius, topRadius, bottomRadius, bottomRadius));
                        S.o_2 background = androidx.compose.foundation.a_2.a(Z.t_2.b(Z.t_2.c, 0.06F), clipped);
                        float padding = 12;
                        // The padding call gets 12 for its first, third and fourth values, and 12
                        // or 4 for the second, depending on isEmpty.
                        S.o_2 padded = androidx.compose.foundation.layout.a_2.m(background, padding,
                                isEmpty ? padding : 4, padding, padding);
                        n0.E_2 box = u.n_2.e(S.b_2.i, false);
                        int boxKey = composer.P;
                        G.m0 boxLocals = composer.m();
                        S.o_2 boxModifier = S.a_2.c(composer, padded);
                        p0.k_2.d.getClass();
                        p0.i_2 nodeFactory = p0.j_2.b;
                        composer.X();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        p0.h_2 setMeasurePolicy = p0.j_2.f;
                        G.d_2.R(composer, setMeasurePolicy, box);
                        p0.h_2 setLocals = p0.j_2.e;
                        G.d_2.R(composer, setLocals, boxLocals);
                        p0.h_2 setKeyHash = p0.j_2.g;
                        if (composer.O_3 || !g3.h_2.a(composer.K(), boxKey)) {
                            n.a_2.g(boxKey, composer, boxKey, setKeyHash);
                        }
                        p0.h_2 setModifier = p0.j_2.d;
                        G.d_2.R(composer, setModifier, boxModifier);
                        S.o_2 buttonBase = androidx.compose.foundation.layout.a_2.g(fillMaxWidth, 52);
                        composer.U(-1633490746);
                        // The click handler captures the MainViewModel from second and the
                        // PlaylistView from third. It is rebuilt when either composer.h check
                        // reports a change.
                        MainViewModel viewModel = (MainViewModel) secondValue;
                        boolean viewModelChanged = composer.h(viewModel);
                        PlaylistView playlist = (PlaylistView) thirdValue;
                        boolean invalid = viewModelChanged | composer.h(playlist);
                        Object clickValue = composer.K();
                        if (invalid || clickValue == emptyMarker) {
                            clickValue = new ViewModelActionCallback(viewModel, playlist, 1);
                            composer.d0(clickValue);
                        }
                        f3.a_2 onClick = (f3.a_2) clickValue;
                        composer.p(false);
                        // The 52-high base gets onClick through a.a_2.d0 and is then passed to
                        // h0.c_2.O with 26.
                        S.o_2 buttonModifier = h0.c_2.O(a.a_2.d0(buttonBase, false, null, onClick, 3), 26);
                        n0.E_2 buttonBox = u.n_2.e(S.b_2.m, false);
                        int buttonKey = composer.P;
                        G.m0 buttonLocals = composer.m();
                        S.o_2 buttonNodeModifier = S.a_2.c(composer, buttonModifier);
                        composer.X();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        G.d_2.R(composer, setMeasurePolicy, buttonBox);
                        G.d_2.R(composer, setLocals, buttonLocals);
                        if (composer.O_3 || !g3.h_2.a(composer.K(), buttonKey)) {
                            n.a_2.g(buttonKey, composer, buttonKey, setKeyHash);
                        }
                        G.d_2.R(composer, setModifier, buttonNodeModifier);
                        // The label uses the body style and secondaryAccent; the inner box aligns
                        // it with S.b_2.m, which the sleep sheet binds to a variable named center.
                        a.a_2.p("+ Add songs", AppTypography.body, null, AppColors.secondaryAccent, 0, null, composer,
                                3126, 52);
                        // Closes the button box and then the outer footer box.
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    // Sleep timer sheet
                    u.v_2 sheetScope = (u.v_2) receiver;
                    G.p_2 composer = (G.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    g3.h_2.e("$this$Sheet", sheetScope);
                    // The full pass runs unless the flags masked with 0x11 equal 16 and
                    // composer.B() is true. Only that case falls through to the composer.P() call
                    // at the end of this branch.
                    if ((changed & 0x11) != 16 || !composer.B()) {
                        S.l_2 modifier = S.l_2.a;
                        float horizontalPadding = 16;
                        S.o_2 sheetPadding = androidx.compose.foundation.layout.a_2.n(modifier, horizontalPadding, 0.0F,
                                horizontalPadding, 22, 2);
                        u.u_2 sheetColumn = u.s_2.a(u.i_2.g(14), S.b_2.u, composer, 6);
                        int sheetKey = composer.P;
                        G.m0 sheetLocals = composer.m();
                        S.o_2 sheetModifier = S.a_2.c(composer, sheetPadding);
                        p0.k_2.d.getClass();
                        p0.i_2 nodeFactory = p0.j_2.b;
                        composer.X();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        p0.h_2 setMeasurePolicy = p0.j_2.f;
                        G.d_2.R(composer, setMeasurePolicy, sheetColumn);
                        p0.h_2 setLocals = p0.j_2.e;
                        G.d_2.R(composer, setLocals, sheetLocals);
                        p0.h_2 setKeyHash = p0.j_2.g;
                        if (composer.O_3 || !g3.h_2.a(composer.K(), sheetKey)) {
                            n.a_2.g(sheetKey, composer, sheetKey, setKeyHash);
                        }
                        p0.h_2 setModifier = p0.j_2.d;
                        G.d_2.R(composer, setModifier, sheetModifier);
                        float labelPadding = 4;
                        a.a_2.h("Stop playing in", androidx.compose.foundation.layout.a_2.l(modifier, labelPadding, 0.0F, 2),
                                0L, 0, composer, 54, 12);
                        // The row of minute options has 8 between options and uses S.b_2.r for
                        // alignment.
                        u.a0_2 minutesRow = u.Z_2.b(u.i_2.g(8), S.b_2.r, composer, 6);
                        int minutesKey = composer.P;
                        G.m0 minutesLocals = composer.m();
                        S.o_2 minutesModifier = S.a_2.c(composer, modifier);
                        composer.X();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.g0();
                        }
                        G.d_2.R(composer, setMeasurePolicy, minutesRow);
                        G.d_2.R(composer, setLocals, minutesLocals);
                        if (composer.O_3 || !g3.h_2.a(composer.K(), minutesKey)) {
                            n.a_2.g(minutesKey, composer, minutesKey, setKeyHash);
                        }
                        G.d_2.R(composer, setModifier, minutesModifier);
                        composer.U(-833486171);
                        // The options 15, 30, 45 and 60 come from a fixed array, so the loop
                        // always runs four times.
                        Iterator iterator = S2.l_2.x0(new Integer[]{15, 30, 45, 60}).iterator();
                        MainViewModel viewModel;
                        f3.a_2 onDismiss;
                        SleepState sleepState;
                        // viewModel, onDismiss and sleepState are assigned at the top of every
                        // iteration, before the exit test. Java therefore treats them as
                        // definitely assigned after the break, and the end-of-song, fade and
                        // turn-off controls below can use them.
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            viewModel = (MainViewModel) firstValue;
                            onDismiss = (f3.a_2) secondValue;
                            sleepState = (SleepState) thirdValue;
                            if (!hasNext) {
                                break;
                            }
                            int minutes = ((Number) iterator.next()).intValue();
                            boolean selected;
                            // An option is highlighted only when endAt is positive and its minutes
                            // equal sleepState.minutes. Example: a positive endAt with minutes 30
                            // highlights only the 30 option; endAt 0 highlights none, even when
                            // minutes is 30.
                            if (sleepState.endAt > 0L && sleepState.minutes == minutes) {
                                selected = true;
                            } else {
                                selected = false;
                            }
                            // Each option starts from u.b0_2.a() and passes 76 to a_2.g.
                            S.o_2 optionBase = androidx.compose.foundation.layout.a_2.g(u.b0_2.a(), 76);
                            composer.U(-1746271574);
                            // The click action PlayerAction(minutes, viewModel, onDismiss) is
                            // cached per option and rebuilt when the viewModel, the minutes value
                            // or onDismiss is reported changed.
                            boolean optionInvalid = composer.h(viewModel) | composer.d(minutes) | composer.f(onDismiss);
                            Object optionClickValue = composer.K();
                            if (optionInvalid || optionClickValue == emptyMarker) {
                                optionClickValue = new PlayerAction(minutes, viewModel, onDismiss);
                                composer.d0(optionClickValue);
                            }
                            functions.NullaryFunction onOptionClick = (functions.NullaryFunction) optionClickValue;
                            composer.p(false);
                            S.o_2 optionClipped = a.a_2.I(a.a_2.d0(optionBase, false, null, onOptionClick, 3),
                                    A.e_2.a(24));
                            S.o_2 optionBackground = androidx.compose.foundation.a_2.a(
                                    selected ? AppColors.accent : AppColors.surface, optionClipped);
                            composer.U(5004770);
                            boolean selectedChanged = composer.g(selected);
                            Object optionSemanticsValue = composer.K();
                            if (selectedChanged || optionSemanticsValue == emptyMarker) {
                                // FlagSemanticsAction(7, selected) is rebuilt only when selected
                                // flips and is attached through w0.j_2.a.
                                optionSemanticsValue = new FlagSemanticsAction(7, selected);
                                composer.d0(optionSemanticsValue);
                            }
                            f3.c_2 optionSemantics = (f3.c_2) optionSemanticsValue;
                            composer.p(false);
                            S.o_2 optionModifier = w0.j_2.a(optionBackground, optionSemantics);
                            S.e_2 centerHorizontally = S.b_2.v;
                            u.M_2 topArrangement = u.i_2.a;
                            // The option column spaces its children with u.i_2.h(labelPadding,
                            // S.b_2.s) and centres them with S.b_2.v.
                            u.u_2 optionColumn = u.s_2.a(u.i_2.h(labelPadding, S.b_2.s), centerHorizontally, composer, 54);
                            int optionKey = composer.P;
                            G.m0 optionLocals = composer.m();
                            S.o_2 optionNodeModifier = S.a_2.c(composer, optionModifier);
                            p0.k_2.d.getClass();
                            p0.i_2 optionFactory = p0.j_2.b;
                            composer.X();
                            if (composer.O_3) {
                                composer.l(optionFactory);
                            } else {
                                composer.g0();
                            }
                            G.d_2.R(composer, p0.j_2.f, optionColumn);
                            G.d_2.R(composer, p0.j_2.e, optionLocals);
                            p0.h_2 optionKeyHash = p0.j_2.g;
                            if (composer.O_3 || !g3.h_2.a(composer.K(), optionKey)) {
                                n.a_2.g(optionKey, composer, optionKey, optionKeyHash);
                            }
                            G.d_2.R(composer, p0.j_2.d, optionNodeModifier);
                            // The minute number is drawn at 28 above a "MIN" label in the overline
                            // style, which gets h0.c_2.T(1) as its fifth argument.
                            a.a_2.d(String.valueOf(minutes), 28, null, selected ? AppColors.onAccent : AppColors.accent,
                                    0.0F, composer, 48, 20);
                            a.a_2.p("MIN", y0.D_2.a(AppTypography.overline, 0L, 0L, null, h0.c_2.T(1), 0, 0L, 16777087),
                                    null, selected ? AppColors.onAccent : AppColors.accent, 0, null, composer, 6, 52);
                            // Closes one option column; each iteration opens and closes exactly
                            // one.
                            composer.p(true);
                        }
                        // p(false) ends the group opened with -833486171 before the loop; p(true)
                        // then closes the minutes row.
                        composer.p(false);
                        composer.p(true);
                        S.o_2 endOfSongBase = androidx.compose.foundation.layout.a_2.g(fillMaxWidth, 52);
                        composer.U(-1633490746);
                        // The end-of-song action, ViewModelAction(2, viewModel, onDismiss), is
                        // cached and rebuilt when the viewModel or onDismiss is reported changed.
                        boolean endInvalid = composer.h(viewModel) | composer.f(onDismiss);
                        Object endClickValue = composer.K();
                        if (endInvalid || endClickValue == emptyMarker) {
                            endClickValue = new ViewModelAction(2, viewModel, onDismiss);
                            composer.d0(endClickValue);
                        }
                        f3.a_2 onEndOfSong = (f3.a_2) endClickValue;
                        composer.p(false);
                        S.o_2 endClipped = a.a_2.I(a.a_2.d0(endOfSongBase, false, null, onEndOfSong, 3), A.e_2.a);
                        // The end-of-song box is highlighted the same way as a minute option, but
                        // it follows sleepState.endOfSong rather than endAt and minutes.
                        S.o_2 endBackground = androidx.compose.foundation.a_2.a(
                                sleepState.endOfSong ? AppColors.accent : AppColors.surface, endClipped);
                        composer.U(5004770);
                        boolean sleepChanged = composer.f(sleepState);
                        Object endSemanticsValue = composer.K();
                        if (sleepChanged || endSemanticsValue == emptyMarker) {
                            // SleepStateLambda(8, sleepState) is rebuilt when
                            // composer.f(sleepState) reports a change and is attached with
                            // w0.j_2.a.
                            endSemanticsValue = new SleepStateLambda(8, sleepState);
                            composer.d0(endSemanticsValue);
                        }
                        f3.c_2 endSemantics = (f3.c_2) endSemanticsValue;
                        composer.p(false);
                        S.o_2 endModifier = w0.j_2.a(endBackground, endSemantics);
                        S.g_2 center = S.b_2.m;
                        n0.E_2 endBox = u.n_2.e(center, false);
                        int endKey = composer.P;
                        G.m0 endLocals = composer.m();
                        S.o_2 endNodeModifier = S.a_2.c(composer, endModifier);
                        p0.k_2.d.getClass();
                        p0.i_2 boxFactory = p0.j_2.b;
                        composer.X();
                        if (composer.O_3) {
                            composer.l(boxFactory);
                        } else {
                            composer.g0();
                        }
                        p0.h_2 boxSetMeasurePolicy = p0.j_2.f;
                        G.d_2.R(composer, boxSetMeasurePolicy, endBox);
                        p0.h_2 boxSetLocals = p0.j_2.e;
                        G.d_2.R(composer, boxSetLocals, endLocals);
                        p0.h_2 boxSetKeyHash = p0.j_2.g;
                        if (composer.O_3 || !g3.h_2.a(composer.K(), endKey)) {
                            n.a_2.g(endKey, composer, endKey, boxSetKeyHash);
                        }
                        p0.h_2 boxSetModifier = p0.j_2.d;
                        G.d_2.R(composer, boxSetModifier, endNodeModifier);
                        a.a_2.p("At the end of this song",
                                y0.D_2.a(AppTypography.body, 0L, 0L, D0.u_2.n, 0L, 0, 0L, 16777211),
                                null, sleepState.endOfSong ? AppColors.onAccent : AppColors.accent, 0, null, composer, 6,
                                52);
                        Object drawValue = B.c0_2.b(composer, true, 1849434622);
                        if (drawValue == emptyMarker) {
                            // DrawLambda(24) captures no inputs, so it is created only when the
                            // slot is empty and never rebuilt.
                            drawValue = new DrawLambda(24);
                            composer.d0(drawValue);
                        }
                        kotlin.jvm.functions.Function1 onDraw = (kotlin.jvm.functions.Function1) drawValue;
                        composer.p(false);
                        // The fade row modifier adds the draw callback to the base modifier, then
                        // the l padding call with labelPadding (4).
                        S.o_2 fadeModifier = androidx.compose.foundation.layout.a_2.l(
                                androidx.compose.ui.draw.a_2.a(modifier, onDraw), labelPadding, 0.0F, 2);
                        composer.U(-1633490746);
                        boolean fadeInvalid = composer.h(viewModel) | composer.f(sleepState);
                        Object fadeClickValue = composer.K();
                        if (fadeInvalid || fadeClickValue == emptyMarker) {
                            // UiAction(9, viewModel, sleepState) is the change handler of the
                            // "Fade out" row, whose third argument is sleepState.fade. It is
                            // rebuilt when viewModel or sleepState is reported changed.
                            fadeClickValue = new UiAction(9, viewModel, sleepState);
                            composer.d0(fadeClickValue);
                        }
                        f3.a_2 onFadeToggle = (f3.a_2) fadeClickValue;
                        composer.p(false);
                        h0.c_2.t("Fade out", "Over the last 30 seconds", sleepState.fade, fadeModifier, 0,
                                onFadeToggle, composer, 54, 16);
                        composer.U(87728188);
                        // The turn-off control is emitted only while sleepState.isActive() returns
                        // true. The group opened with 87728188 is ended by the p(false) after this
                        // if in both cases.
                        if (sleepState.isActive()) {
                            S.o_2 turnOffBase = androidx.compose.foundation.layout.a_2.g(fillMaxWidth, 44);
                            composer.U(5004770);
                            boolean viewModelChanged = composer.h(viewModel);
                            Object turnOffValue = composer.K();
                            if (viewModelChanged || turnOffValue == emptyMarker) {
                                // PlayerActionCallback with 28 is the same class the resume card
                                // uses with 13; it is cached per viewModel.
                                turnOffValue = new PlayerActionCallback(viewModel, 28);
                                composer.d0(turnOffValue);
                            }
                            kotlin.jvm.functions.Function0 onTurnOff = (kotlin.jvm.functions.Function0) turnOffValue;
                            composer.p(false);
                            S.o_2 turnOffModifier = a.a_2.d0(turnOffBase, false, null, onTurnOff, 3);
                            n0.E_2 turnOffBox = u.n_2.e(center, false);
                            int turnOffKey = composer.P;
                            G.m0 turnOffLocals = composer.m();
                            S.o_2 turnOffNodeModifier = S.a_2.c(composer, turnOffModifier);
                            composer.X();
                            if (composer.O_3) {
                                composer.l(boxFactory);
                            } else {
                                composer.g0();
                            }
                            G.d_2.R(composer, boxSetMeasurePolicy, turnOffBox);
                            G.d_2.R(composer, boxSetLocals, turnOffLocals);
                            if (composer.O_3 || !g3.h_2.a(composer.K(), turnOffKey)) {
                                n.a_2.g(turnOffKey, composer, turnOffKey, boxSetKeyHash);
                            }
                            G.d_2.R(composer, boxSetModifier, turnOffNodeModifier);
                            // The "TURN OFF TIMER" text uses the button style at size 12 in
                            // secondaryAccent.
                            a.a_2.p("TURN OFF TIMER",
                                    y0.D_2.a(AppTypography.button, 0L, h0.c_2.T(12), null, 0L, 0, 0L, 16777213),
                                    null, AppColors.secondaryAccent, 0, null, composer, 3078, 52);
                            // Closes the turn-off box opened inside this if.
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.p(true);
                        return unit;
                    }
                    // Reached only on the skip path, where nothing is emitted and only
                    // composer.P() runs.
                    composer.P();
                    return unit;
                }
        }
    }
}
