/*
 * Renders the body of a per-song action sheet by driving the composer directly. The constructor
 * captures a song, a view model, a dismiss callback and a flag for the artist card, and g is
 * called by the sheet with its scope, the composer and change bits. It emits a padded column
 * holding a header row with artwork and two lines of text, then a run of icon cards. Each card's
 * click handler is a QueueAction holding the model, song and dismiss callback plus an integer that
 * selects the action, cached in the composer and rebuilt only when one of those three inputs
 * changes.
 */
package app.music.ui;

import app.library.Song;
import theme.AppColors;
import theme.AppTypography;
import app.util.AppUtils;
import viewmodel.MainViewModel;

public final class PlaylistActionSheet implements f3.f_2 {
    public final MainViewModel viewModel;
    public final Song info;
    public final f3.a_2 onDismiss;
    /**
     * When true an extra Go to artist card is emitted, which also moves the edit card's index from
     * 3 to 4.
     */
    public final boolean showArtist;

    public PlaylistActionSheet(Song info, MainViewModel viewModel, f3.a_2 onDismiss, boolean showArtist) {
        this.info = info;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.showArtist = showArtist;
    }

    /**
     * Builds a column holding a header row (48 artwork, title, then "artist · album"), followed by
     * one icon card per action. When changedArg & 17 equals 16 and composer.B() is true, only
     * composer.P() runs and nothing is emitted. Either way the result is kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        G.p_2 composer = (G.p_2) composerArg;
        g3.h_2.e("$this$Sheet", (u.v_2) scope);
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            Song song = this.info;
            // With a null song the whole body is skipped, so the sheet emits nothing yet still
            // returns Unit.
            if (song != null) {
                S.l_2 modifier = S.l_2.a;
                float horizontalPadding = 12;
                S.o_2 sheetModifier = androidx.compose.foundation.layout.a_2.n(modifier, horizontalPadding, 0.0F, horizontalPadding, 20, 2);
                u.f_2 spacing = u.i_2.g(4);
                S.e_2 startAlignment = S.b_2.u;
                u.u_2 columnPolicy = u.s_2.a(spacing, startAlignment, composer, 6);
                // Node emission sequence used for every layout here: read the key hash, local map
                // and materialized modifier before X() starts the node, then create the node
                // through the factory when the composer is inserting (O_3), or reuse the existing
                // one with g0().
                int keyHash = composer.P;
                G.m0 localMap = composer.m();
                S.o_2 materialized = S.a_2.c(composer, sheetModifier);
                p0.k_2.d.getClass();
                p0.i_2 nodeFactory = p0.j_2.b;
                composer.X();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }

                p0.h_2 setMeasurePolicy = p0.j_2.f;
                G.d_2.R(composer, setMeasurePolicy, columnPolicy);
                p0.h_2 setLocalMap = p0.j_2.e;
                G.d_2.R(composer, setLocalMap, localMap);
                p0.h_2 setKeyHash = p0.j_2.g;
                // The key hash is written only on insertion or when the stored slot value differs,
                // so recomposition with an unchanged key does no extra write.
                if (composer.O_3 || !g3.h_2.a(composer.K(), keyHash)) {
                    n.a_2.g(keyHash, composer, keyHash, setKeyHash);
                }

                p0.h_2 setModifier = p0.j_2.d;
                G.d_2.R(composer, setModifier, materialized);
                float rowPadding = 8;
                S.o_2 rowModifier = androidx.compose.foundation.layout.a_2.n(modifier, rowPadding, 0.0F, rowPadding, 10, 2);
                u.a0_2 rowPolicy = u.Z_2.b(u.i_2.g(horizontalPadding), S.b_2.s, composer, 54);
                int rowKeyHash = composer.P;
                G.m0 rowLocalMap = composer.m();
                S.o_2 rowMaterialized = S.a_2.c(composer, rowModifier);
                composer.X();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }

                G.d_2.R(composer, setMeasurePolicy, rowPolicy);
                G.d_2.R(composer, setLocalMap, rowLocalMap);
                if (composer.O_3 || !g3.h_2.a(composer.K(), rowKeyHash)) {
                    n.a_2.g(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }

                G.d_2.R(composer, setModifier, rowMaterialized);
                S.o_2 artworkModifier = androidx.compose.foundation.layout.a_2.p(modifier, 48);
                IoUtils.SongArtwork(song, 16, artworkModifier, false, false, composer, 432, 24);
                u.u_2 textColumnPolicy = u.s_2.a(u.i_2.g(2), startAlignment, composer, 6);
                int textKeyHash = composer.P;
                G.m0 textLocalMap = composer.m();
                S.o_2 textMaterialized = S.a_2.c(composer, modifier);
                composer.X();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }

                G.d_2.R(composer, setMeasurePolicy, textColumnPolicy);
                G.d_2.R(composer, setLocalMap, textLocalMap);
                if (composer.O_3 || !g3.h_2.a(composer.K(), textKeyHash)) {
                    n.a_2.g(textKeyHash, composer, textKeyHash, setKeyHash);
                }

                G.d_2.R(composer, setModifier, textMaterialized);
                // Title style is AppTypography.body copied through y0.D_2.a with h0.c_2.T(16) and
                // D0.u_2.n in place of two of its fields.
                AppUtils.StyledText(song.title, y0.D_2.a(AppTypography.body, 0L, h0.c_2.T(16), D0.u_2.n, 0L, 0, 0L, 16777209), null, 0L, 1, null, composer, 24576, 44);
                // Subtitle joins artist and album with a middle dot, so artist A and album B give
                // A · B, drawn in the secondary text color.
                AppUtils.StyledText(song.artist + " · " + song.album, AppTypography.caption, null, AppColors.textSecondary, 1, null, composer, 27696, 36);
                // The two p(true) calls close the text column and then the header row, innermost
                // first; the outer column stays open for the cards.
                composer.p(true);
                composer.p(true);
                e0.f_2 icon = PlayerIcons.Search;
                // U opens a group around the cached action and the matching p(false) closes it
                // before the card is emitted, so each card's cached value sits in its own group.
                composer.U(-1746271574);
                MainViewModel model = this.viewModel;
                // The non-short-circuit | makes every change check run on each pass, even after an
                // earlier one has already reported a change.
                boolean invalid = composer.h(model) | composer.f(song);
                f3.a_2 dismiss = this.onDismiss;
                invalid |= composer.f(dismiss);
                Object remembered = composer.K();
                G.V_2 empty = G.l_2.a;
                // A fresh QueueAction is built when any input changed or the slot is still empty;
                // otherwise the cached instance is reused.
                if (invalid || remembered == empty) {
                    remembered = new QueueAction(model, song, dismiss, 0);
                    composer.d0(remembered);
                }

                f3.a_2 action = (f3.a_2) remembered;
                composer.p(false);
                AppUtils.IconCard(icon, "Play next", 0, action, composer, 438);
                icon = PlayerIcons.Settings;
                composer.U(-1746271574);
                boolean queueInvalid = composer.h(model) | composer.f(song) | composer.f(dismiss);
                remembered = composer.K();
                if (queueInvalid || remembered == empty) {
                    remembered = new QueueAction(model, song, dismiss, 1);
                    composer.d0(remembered);
                }

                action = (f3.a_2) remembered;
                composer.p(false);
                AppUtils.IconCard(icon, "Add to queue", 1, action, composer, 438);
                icon = PlayerIcons.Pause;
                composer.U(-1746271574);
                invalid = composer.f(dismiss) | composer.h(model) | composer.f(song);
                remembered = composer.K();
                if (invalid || remembered == empty) {
                    // Actions 2 to 4 use the QueueAction constructor that takes the dismiss
                    // callback first, while actions 0 and 1 pass the model first.
                    remembered = new QueueAction(dismiss, model, song, 2);
                    composer.d0(remembered);
                }

                action = (f3.a_2) remembered;
                composer.p(false);
                AppUtils.IconCard(icon, "Add to playlist", 2, action, composer, 438);
                // This group wraps the optional artist card so the slots after it stay in the same
                // group structure whether or not the card is emitted; it is closed right after the
                // if.
                composer.U(-454721197);
                if (this.showArtist) {
                    icon = PlayerIcons.Edit;
                    composer.U(-1746271574);
                    invalid = composer.f(dismiss) | composer.h(model) | composer.f(song);
                    remembered = composer.K();
                    if (invalid || remembered == empty) {
                        remembered = new QueueAction(dismiss, model, song, 3);
                        composer.d0(remembered);
                    }

                    action = (f3.a_2) remembered;
                    composer.p(false);
                    AppUtils.IconCard(icon, "Go to artist", 3, action, composer, 438);
                }

                composer.p(false);
                icon = PlayerIcons.Heart;
                // Positions follow the visible cards: with the artist card shown the edit card is
                // fifth (index 4), without it fourth (index 3), while its action id stays 4 either
                // way.
                int editIndex;
                if (this.showArtist) {
                    editIndex = 4;
                } else {
                    editIndex = 3;
                }

                composer.U(-1746271574);
                invalid = composer.f(dismiss) | composer.h(model) | composer.f(song);
                remembered = composer.K();
                if (invalid || remembered == empty) {
                    remembered = new QueueAction(dismiss, model, song, 4);
                    composer.d0(remembered);
                }

                action = (f3.a_2) remembered;
                composer.p(false);
                AppUtils.IconCard(icon, "Edit details and cover", editIndex, action, composer, 54);
                // Closes the outer column opened for the sheet body.
                composer.p(true);
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
