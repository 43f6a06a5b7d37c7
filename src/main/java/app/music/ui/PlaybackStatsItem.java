/*
 * Builds an artist header inside a list item. An outer row holds an avatar call and a column; the
 * column holds the artist name, a row of album and song counts, and a play-statistics line. Layout
 * nodes are emitted by hand: each opens with composer.X(), creates or reuses its node, writes
 * policy, locals, hash and modifier in that order, and is closed later by composer.p(true). The
 * play line switches between two groups started with composer.U, one for a play count of zero and
 * one for any other count, and each group ends with composer.p(false).
 */
package app.music.ui;

import java.util.List;

import app.library.Artist;
import app.music.MusicUtils;
import theme.AppColors;
import theme.AppTypography;
import app.util.AppUtils;

/** Header item showing an artist's avatar, album and song counts and play statistics. */
public final class PlaybackStatsItem implements f3.f_2 {
    public final Artist stats;
    /**
     * Zero selects the "Not played yet" text; any other value, a negative one included, takes the
     * "Played" row.
     */
    public final int playCount;
    /**
     * Read only when playCount is not zero, where it is passed to MusicUtils.formatRelativeDate.
     */
    public final long lastPlayedMillis;

    public PlaybackStatsItem(Artist artist, int i4, long j4) {
        this.stats = artist;
        this.playCount = i4;
        this.lastPlayedMillis = j4;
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
            S.o_2 sizedModifier = AppUtils.placeholder(modifier, 60, null, false, 14);
            float padding = 4;
            S.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(sizedModifier, padding, padding, padding, 14);
            u.a0_2 rowPolicy = u.Z_2.b(u.i_2.g(16), S.b_2.s, composer, 54);
            int rowHash = composer.P;
            G.m0 rowLocals = composer.m();
            S.o_2 rowModifier = S.a_2.c(composer, paddedModifier);
            p0.k_2.d.getClass();
            p0.i_2 nodeFactory = p0.j_2.b;
            // The column, the counts row and the played row below repeat this same open sequence.
            // Each setter that follows applies to the node opened here.
            composer.X();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            p0.h_2 setPolicy = p0.j_2.f;
            G.d_2.R(composer, setPolicy, rowPolicy);
            p0.h_2 setLocals = p0.j_2.e;
            G.d_2.R(composer, setLocals, rowLocals);
            p0.h_2 setHash = p0.j_2.g;
            // The hash is written only when the node is new or the stored value differs from
            // rowHash, so an unchanged node skips the write.
            if (composer.O_3 || !g3.h_2.a(composer.K(), rowHash)) {
                n.a_2.g(rowHash, composer, rowHash, setHash);
            }
            p0.h_2 setModifier = p0.j_2.d;
            G.d_2.R(composer, setModifier, rowModifier);
            Artist artist = this.stats;
            k1.d_2.i(artist.name, 104, 44, composer, 432);
            float spacing = 6;
            // The column uses the same spacing value of 6 as the counts row below, and its node
            // reuses the nodeFactory and setters read for the outer row.
            u.u_2 columnPolicy = u.s_2.a(u.i_2.g(spacing), S.b_2.u, composer, 6);
            int columnHash = composer.P;
            G.m0 columnLocals = composer.m();
            S.o_2 columnModifier = S.a_2.c(composer, modifier);
            composer.X();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            G.d_2.R(composer, setPolicy, columnPolicy);
            G.d_2.R(composer, setLocals, columnLocals);
            if (composer.O_3 || !g3.h_2.a(composer.K(), columnHash)) {
                n.a_2.g(columnHash, composer, columnHash, setHash);
            }
            G.d_2.R(composer, setModifier, columnModifier);
            // Derives the name style from AppTypography.display, with the values 30 and 32 passed
            // through h0.c_2.T.
            y0.D_2 nameStyle = y0.D_2.a(AppTypography.display, 0L, h0.c_2.T(30), null, 0L, 0, h0.c_2.T(32), 16646141);
            AppUtils.StyledText(artist.name, nameStyle, null, 0L, 2, null, composer, 24576, 44);
            u.f_2 countsSpacing = u.i_2.g(spacing);
            S.f_2 verticalAlignment = S.b_2.t;
            u.a0_2 countsPolicy = u.Z_2.b(countsSpacing, verticalAlignment, composer, 54);
            int countsHash = composer.P;
            G.m0 countsLocals = composer.m();
            S.o_2 countsModifier = S.a_2.c(composer, modifier);
            composer.X();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            G.d_2.R(composer, setPolicy, countsPolicy);
            G.d_2.R(composer, setLocals, countsLocals);
            if (composer.O_3 || !g3.h_2.a(composer.K(), countsHash)) {
                n.a_2.g(countsHash, composer, countsHash, setHash);
            }
            G.d_2.R(composer, setModifier, countsModifier);
            List list = artist.albums;
            AppUtils.StyledCaption(o3.j_2.T0(String.valueOf(list.size()), 2), 18, null, 0L, 0.0f, composer, 48, 28);
            // Exactly one album reads "album", while zero or two or more read "albums". The song
            // label below follows the same rule.
            String albumLabel = list.size() == 1 ? "album" : "albums";
            float labelPadding = 1;
            AppUtils.UppercaseText(albumLabel, androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, 0.0f, labelPadding, 7), 0L, 0, composer, 48, 12);
            List list2 = artist.songs;
            AppUtils.StyledCaption(o3.j_2.T0(String.valueOf(list2.size()), 2), 18, null, 0L, 0.0f, composer, 48, 28);
            AppUtils.UppercaseText(list2.size() == 1 ? "song" : "songs",
                    androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, 0.0f, labelPadding, 7), 0L, 0, composer, 48, 12);
            // Closes the counts row; the column and the outer row stay open until the two p(true)
            // calls at the end.
            composer.p(true);
            int i8 = this.playCount;
            if (i8 == 0) {
                // With a play count of zero, only one text is emitted and no row node is opened,
                // so this group closes with p(false) alone.
                composer.U(-1964720240);
                AppUtils.StyledText("Not played yet", AppTypography.caption, null, AppColors.textSecondary, 0, null, composer, 3126, 52);
                composer.p(false);
            } else {
                composer.U(-1964717151);
                u.a0_2 playedPolicy = u.Z_2.b(u.i_2.g(5), verticalAlignment, composer, 54);
                int playedHash = composer.P;
                G.m0 playedLocals = composer.m();
                S.o_2 playedModifier = S.a_2.c(composer, modifier);
                composer.X();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.g0();
                }
                G.d_2.R(composer, setPolicy, playedPolicy);
                G.d_2.R(composer, setLocals, playedLocals);
                if (composer.O_3 || !g3.h_2.a(composer.K(), playedHash)) {
                    n.a_2.g(playedHash, composer, playedHash, setHash);
                }
                G.d_2.R(composer, setModifier, playedModifier);
                y0.D_2 captionStyle = AppTypography.caption;
                long mutedColor = AppColors.textSecondary;
                AppUtils.StyledText("Played", captionStyle, null, mutedColor, 0, null, composer, 3126, 52);
                // The count itself is drawn separately, in the accent colour, between "Played" and
                // the label text.
                AppUtils.StyledCaption(String.valueOf(i8), 14, null, AppColors.accent, 0.0f, composer, 3120, 20);
                // With playCount 1 this reads "time · last " plus the formatted date; with 3 it
                // reads "times · last " plus the date.
                AppUtils.StyledText((i8 == 1 ? "time" : "times") + " \u00b7 last " + MusicUtils.formatRelativeDate(this.lastPlayedMillis), captionStyle, null, mutedColor, 0, null, composer, 3120,
                        52);
                // The first call closes the played row node, and the second ends the group started
                // with U above.
                composer.p(true);
                composer.p(false);
            }
            // These two calls close the column and then the outer row, in reverse order of
            // opening.
            composer.p(true);
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
