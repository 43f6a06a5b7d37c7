/*
 * Builds one of seven UI blocks for the music screens with androidx.compose layout calls, choosing
 * the block by kind each time g runs. The constructor stores kind and two untyped arguments, and g
 * casts first and second to the types its branch expects, so the caller must pair each kind with
 * matching objects or g throws ClassCastException. Every branch follows the same path: test the
 * changed mask, open layout containers on the composer, build or reuse click and content callbacks
 * through the composer, emit text, artwork or child lists, then close the containers. No field
 * changes after construction; all per-screen state lives in the objects passed in.
 */
package app.music.ui;

import kotlin.NoWhenBranchMatchedException;
import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.library.ActionCallback;
import app.library.Album;
import app.library.Artist;
import app.library.LyricsApi;
import app.library.MusicLibrary;
import app.library.Song;
import artwork.ArtworkKt;
import icons.IconKt;
import theme.TextStyles;
import theme.Tokens;
import viewmodel.MainViewModel;
import viewmodel.PlaylistView;

/**
 * Holds a branch selector and two arguments for g. Kinds 0 to 5 each have their own case, and any
 * other value, negative ones included, runs the default tab-chip row.
 */
public final class EditAction implements f3.f_2 {
    /**
     * Fixed at construction. 0 is the album header, 1 the artist footer, 2 recently added, 3 most
     * played, 4 the New button, 5 the playlist list, and anything else the tab chips.
     */
    public final int kind;
    /**
     * Cast per branch. It is an Album for 0, an Artist for 1, a MusicLibrary for 2, an ArrayList
     * of kotlin.Pair for 3, a G.b0_2 holding a Boolean for 4, and a PlaylistView for 5 and the
     * default.
     */
    public final Object first;
    /**
     * A MainViewModel for kinds 0, 2, 3 and 5. For 1 it is a G.b0_2 whose value is read as a
     * Boolean, for 4 a G.b0_2 handed to StateLambdas, and for the default a G.b0_2 whose value is
     * compared with PlaylistTab constants.
     */
    public final Object second;

    /**
     * Stores the values without checking them, so a kind paired with the wrong argument types
     * fails only later, when g casts them.
     */
    public EditAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Always returns kotlin.Unit.INSTANCE, whichever branch runs. changedArg must be a Number, and scopeArg
     * must match the cast of the chosen kind.
     */
    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        // Each case returns on its own, so no branch falls through into the next one.
        switch (kind) {
            case 0:
                {
                    // Album header: artwork, title, artist and a summary of the songs
                    v.c_2 scope = (v.c_2) scopeArg;
                    G.p_2 composer = (G.p_2) composerArg;
                    // Only bits 0x10 and 0x01 of this value are tested. For changed = 16 the mask
                    // gives 16; for 17 or 0 it does not.
                    int changed = ((Number) changedArg).intValue();
                    g3.h_2.e("$this$item", scope);
                    // When the masked value is 16 and composer.B() returns true, only composer.P()
                    // runs and nothing is built. With changed = 17 the test fails, so the header
                    // is built whatever B() returns.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        S.l_2 modifier = S.l_2.a;
                        S.o_2 headerModifier = androidx.compose.foundation.layout.a_2.n(a.a_2.m0(modifier, 60, null, false, 14)
                                .g(androidx.compose.foundation.layout.a_2.a), 0.0F, 0.0F, 0.0F, 14, 7);
                        S.e_2 centerHorizontally = S.b_2.v;
                        u.u_2 columnPolicy = u.s_2.a(u.i_2.g(12), centerHorizontally, composer, 54);
                        // The key is read before the container opens. After composer.X,
                        // composer.l(constructor) runs when composer.O_3 is true and composer.g0()
                        // otherwise. Then the policy, the locals, the key step and the modifier
                        // follow in that order. Every nested container in this method repeats this
                        // sequence.
                        int compositeKey = composer.P;
                        G.m0 locals = composer.m();
                        S.o_2 materialized = S.a_2.c(composer, headerModifier);
                        p0.k_2.d.getClass();
                        p0.i_2 constructor = p0.j_2.b;
                        composer.X();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        p0.h_2 setMeasurePolicy = p0.j_2.f;
                        G.d_2.R(composer, setMeasurePolicy, columnPolicy);
                        p0.h_2 setLocals = p0.j_2.e;
                        G.d_2.R(composer, setLocals, locals);
                        p0.h_2 setKeyHash = p0.j_2.g;
                        // n.a_2.g runs only when composer.O_3 is true or composer.K() differs from
                        // compositeKey. When neither holds, the key step is skipped.
                        if (composer.O_3 || !g3.h_2.a(composer.K(), compositeKey)) {
                            n.a_2.g(compositeKey, composer, compositeKey, setKeyHash);
                        }
                        p0.h_2 setModifier = p0.j_2.d;
                        G.d_2.R(composer, setModifier, materialized);
                        // The album's songs feed four outputs below: the first song for the
                        // artwork, the count, the duration sum and the genre list.
                        Album album = (Album) first;
                        List songs = album.songs;
                        Song firstSong = (Song) S2.n_2.a0(songs);
                        float corner = Tokens.cornerRadius;
                        ArtworkKt.Artwork(firstSong, corner,
                                android.support.v4.media.session.b_2.u0(androidx.compose.foundation.layout.a_2.p(modifier,
                                188), 24, A.e_2.a(corner)), true, false, composer, 3120, 16);
                        // A second column nested inside the header column. The same constructor
                        // and setters are reused for it, with its own policy, key and locals.
                        u.u_2 infoPolicy = u.s_2.a(u.i_2.g(4), centerHorizontally, composer, 54);
                        int infoKey = composer.P;
                        G.m0 infoLocals = composer.m();
                        S.o_2 infoModifier = S.a_2.c(composer, modifier);
                        composer.X();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        G.d_2.R(composer, setMeasurePolicy, infoPolicy);
                        G.d_2.R(composer, setLocals, infoLocals);
                        if (composer.O_3 || !g3.h_2.a(composer.K(), infoKey)) {
                            n.a_2.g(infoKey, composer, infoKey, setKeyHash);
                        }
                        G.d_2.R(composer, setModifier, infoModifier);
                        y0.D_2 titleStyle = y0.D_2.a(TextStyles.display, 0L, h0.c_2.T(26), null, 0L, 0, h0.c_2.T(29), 16646141);
                        J0.g_2 textAlign = new J0.g_2(3);
                        a.a_2.p(album.title, titleStyle, null, 0L, 2, textAlign, composer, 24576, 12);
                        y0.D_2 artistStyle = TextStyles.title;
                        // composer.U is matched by the composer.p(false) after the cache block.
                        // Throughout g, each composer.U pairs with a p(false) and each composer.X
                        // with a p(true), so edits must keep both sides together.
                        composer.U(-1633490746);
                        MainViewModel viewModel = (MainViewModel) second;
                        // The non-short-circuit | makes composer.h run for both viewModel and
                        // album on every pass. Using || would skip the album call whenever the
                        // viewModel check already returned true.
                        boolean argsChanged = composer.h(viewModel) | composer.h(album);
                        Object remembered = composer.K();
                        G.V_2 empty = G.l_2.a;
                        // A new ClickLambdas(0, viewModel, album) is built and passed to
                        // composer.d0 only when an argument changed or the value read equals the
                        // G.l_2.a marker. Otherwise the earlier object is reused.
                        if (argsChanged || remembered == empty) {
                            remembered = new ClickLambdas(0, viewModel, album);
                            composer.d0(remembered);
                        }
                        f3.a_2 openArtist = (f3.a_2) remembered;
                        composer.p(false);
                        S.o_2 clickable = a.a_2.d0(modifier, false, null, openArtist, 3);
                        composer.U(5004770);
                        // The semantics object depends only on the album, so a change of view
                        // model alone leaves it cached.
                        boolean albumChanged = composer.h(album);
                        Object rememberedSemantics = composer.K();
                        if (albumChanged || rememberedSemantics == empty) {
                            rememberedSemantics = new SemanticsLambdas(0, album);
                            composer.d0(rememberedSemantics);
                        }
                        f3.c_2 semantics = (f3.c_2) rememberedSemantics;
                        composer.p(false);
                        // The artist text gets the click action and the semantics together on one
                        // modifier. The title above has neither.
                        S.o_2 artistModifier = w0.j_2.a(clickable, semantics);
                        long accent = Tokens.accent;
                        a.a_2.p(album.artist, artistStyle, artistModifier, accent, 1, null, composer, 27696, 32);
                        // Closes the title-and-artist column. The count row that follows is its
                        // sibling inside the header column.
                        composer.p(true);
                        // The row opens with the same constructor-or-g0 sequence as the columns,
                        // but with a row policy spaced by 6.
                        u.a0_2 rowPolicy = u.Z_2.b(u.i_2.g(6), S.b_2.t, composer, 54);
                        int rowKey = composer.P;
                        G.m0 rowLocals = composer.m();
                        S.o_2 rowModifier = S.a_2.c(composer, modifier);
                        composer.X();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        G.d_2.R(composer, setMeasurePolicy, rowPolicy);
                        G.d_2.R(composer, setLocals, rowLocals);
                        if (composer.O_3 || !g3.h_2.a(composer.K(), rowKey)) {
                            n.a_2.g(rowKey, composer, rowKey, setKeyHash);
                        }
                        G.d_2.R(composer, setModifier, rowModifier);
                        a.a_2.d(o3.j_2.T0(String.valueOf(songs.size()), 2), 20, null, 0L, 0.0F, composer, 48, 28);
                        // The singular applies only to exactly one song. An album of 1 shows "song
                        // ·", while 0 or 3 songs show "songs ·".
                        String songsLabel = songs.size() == 1 ? "song \u00b7" : "songs \u00b7";
                        float bottomPadding = 2;
                        a.a_2.h(songsLabel, androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, 0.0F, 0.0F, bottomPadding, 7), 0L, 0, composer, 48,
                                12);
                        // Durations are summed into a long. Three songs of 200000 ms each give
                        // 600000, which is passed to LyricsApi.formatDuration; an empty list gives
                        // 0.
                        Iterator iterator = songs.iterator();
                        long totalDuration = 0L;
                        while (iterator.hasNext()) {
                            totalDuration += ((Song) iterator.next()).durationMs;
                        }
                        a.a_2.d(LyricsApi.formatDuration(totalDuration), 20, null, 0L, 0.0F, composer, 48, 28);
                        // The list receives one getGenre result per song, in song order, so it has
                        // as many entries as the album has songs.
                        ArrayList genres = new ArrayList<>(S2.p_2.S(songs));
                        Iterator genreIterator = songs.iterator();
                        while (genreIterator.hasNext()) {
                            genres.add(((Song) genreIterator.next()).getGenre());
                        }
                        // A single shared genre is shown, otherwise "Mixed"
                        String genre = (String) S2.n_2.l0(S2.n_2.X(genres));
                        a.a_2.h("\u00b7 ".concat(genre == null ? "Mixed" : genre),
                                androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, 0.0F, 0.0F, bottomPadding, 7), 0L, 0, composer, 48,
                                12);
                        // The first p(true) closes the count row and the second closes the header
                        // column, balancing the two composer.X calls still open.
                        composer.p(true);
                        composer.p(true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    // Footer of an artist's song list with a toggle between all and fewer songs
                    v.c_2 scope = (v.c_2) scopeArg;
                    G.p_2 composer = (G.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    g3.h_2.e("$this$item", scope);
                    // Same mask test as in the header: with changed = 16 and composer.B() true,
                    // the footer is not built.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        S.l_2 modifier = S.l_2.a;
                        S.o_2 shadowed = a.a_2.m0(modifier, 120, null, false, 14).g(androidx.compose.foundation.layout.a_2.a);
                        float zero = 0;
                        float corner = Tokens.cornerRadius;
                        // The first two corner values are zero and the last two use
                        // Tokens.cornerRadius.
                        S.o_2 clipped = a.a_2.I(shadowed, A.e_2.b(zero, zero, corner, corner));
                        S.o_2 background = androidx.compose.foundation.a_2.a(Z.t_2.b(Z.t_2.c, 0.06F), clipped);
                        float horizontal = 16;
                        S.o_2 padded = androidx.compose.foundation.layout.a_2.m(background, horizontal, 4, horizontal, 10);
                        n0.E_2 boxPolicy = u.n_2.e(S.b_2.i, false);
                        int compositeKey = composer.P;
                        G.m0 locals = composer.m();
                        S.o_2 materialized = S.a_2.c(composer, padded);
                        p0.k_2.d.getClass();
                        p0.i_2 constructor = p0.j_2.b;
                        composer.X();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        p0.h_2 setMeasurePolicy = p0.j_2.f;
                        G.d_2.R(composer, setMeasurePolicy, boxPolicy);
                        p0.h_2 setLocals = p0.j_2.e;
                        G.d_2.R(composer, setLocals, locals);
                        p0.h_2 setKeyHash = p0.j_2.g;
                        if (composer.O_3 || !g3.h_2.a(composer.K(), compositeKey)) {
                            n.a_2.g(compositeKey, composer, compositeKey, setKeyHash);
                        }
                        p0.h_2 setModifier = p0.j_2.d;
                        G.d_2.R(composer, setModifier, materialized);
                        // This group stays open across the size check, and the composer.p(false)
                        // after the if closes it whether or not the button was built.
                        composer.U(-1306665729);
                        List songs = ((Artist) first).songs;
                        // The button appears only above five songs. With 5 songs the padded
                        // background box is emitted empty; with 6 it holds the toggle.
                        if (songs.size() > 5) {
                            S.o_2 buttonModifier = androidx.compose.foundation.layout.a_2.g(modifier, 44);
                            composer.U(5004770);
                            Object remembered = composer.K();
                            G.V_2 empty = G.l_2.a;
                            G.b0_2 expanded = (G.b0_2) second;
                            // Unlike the album header, no argument is compared here.
                            // StateLambdas(5, expanded) is built only when the value read equals
                            // the G.l_2.a marker, and is reused after that.
                            if (remembered == empty) {
                                remembered = new StateLambdas(5, expanded);
                                composer.d0(remembered);
                            }
                            f3.a_2 toggle = (f3.a_2) remembered;
                            composer.p(false);
                            S.o_2 clickable = a.a_2.d0(buttonModifier, false, null, toggle, 3);
                            n0.E_2 buttonPolicy = u.n_2.e(S.b_2.l, false);
                            int buttonKey = composer.P;
                            G.m0 buttonLocals = composer.m();
                            S.o_2 buttonMaterialized = S.a_2.c(composer, clickable);
                            composer.X();
                            if (composer.O_3) {
                                composer.l(constructor);
                            } else {
                                composer.g0();
                            }
                            G.d_2.R(composer, setMeasurePolicy, buttonPolicy);
                            G.d_2.R(composer, setLocals, buttonLocals);
                            if (composer.O_3 || !g3.h_2.a(composer.K(), buttonKey)) {
                                n.a_2.g(buttonKey, composer, buttonKey, setKeyHash);
                            }
                            G.d_2.R(composer, setModifier, buttonMaterialized);
                            // When expanded holds true the label is "SHOW FEWER". Otherwise
                            // B.c0_2.e receives "ALL ", the song count (for example 8) and " SONGS
                            // →".
                            a.a_2.p(((Boolean) expanded.getValue()).booleanValue() ? "SHOW FEWER"
                                    : B.c0_2.e("ALL ", songs.size(), " SONGS \u2192"),
                                    y0.D_2.a(TextStyles.label, 0L, h0.c_2.T(12), null, 0L, 0, 0L, 16777213), null, Tokens.accent, 0,
                                    null, composer, 3072, 52);
                            // Closes the button box. The next two calls close the group and then
                            // the outer background box.
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    // "Recently added" section with a horizontal row of items
                    v.c_2 scope = (v.c_2) scopeArg;
                    G.p_2 composer = (G.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    g3.h_2.e("$this$item", scope);
                    // Same changed-mask test as the other item branches.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        S.l_2 modifier = S.l_2.a;
                        S.o_2 shadowed = a.a_2.m0(modifier, 120, null, false, 14);
                        float spacing = 10;
                        // spacing (10) is reused below as the arrangement of the horizontal list,
                        // so the column gap and the gap between items stay equal.
                        u.u_2 columnPolicy = u.s_2.a(u.i_2.g(spacing), S.b_2.u, composer, 6);
                        int compositeKey = composer.P;
                        G.m0 locals = composer.m();
                        S.o_2 materialized = S.a_2.c(composer, shadowed);
                        p0.k_2.d.getClass();
                        p0.i_2 constructor = p0.j_2.b;
                        composer.X();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        G.d_2.R(composer, p0.j_2.f, columnPolicy);
                        G.d_2.R(composer, p0.j_2.e, locals);
                        p0.h_2 setKeyHash = p0.j_2.g;
                        if (composer.O_3 || !g3.h_2.a(composer.K(), compositeKey)) {
                            n.a_2.g(compositeKey, composer, compositeKey, setKeyHash);
                        }
                        G.d_2.R(composer, p0.j_2.d, materialized);
                        float labelPadding;
                        // labelPadding is set to 4 inside the argument list, so both of the first
                        // two padding arguments receive 4.
                        a.a_2.h("Recently added",
                                androidx.compose.foundation.layout.a_2.n(modifier, labelPadding = 4, labelPadding, 0.0F, 0.0F, 12), 0L, 0, composer, 54,
                                12);
                        float gridSpacing = 12;
                        // gridSpacing (12) goes to both SpacingLayout and the content padding, so
                        // changing it moves both together.
                        S.o_2 rowModifier = androidx.compose.ui.layout.a_2.a(modifier, new SpacingLayout(gridSpacing));
                        u.W_2 contentPadding = androidx.compose.foundation.layout.a_2.a(gridSpacing, 2);
                        u.f_2 arrangement = u.i_2.g(spacing);
                        composer.U(-1633490746);
                        MusicLibrary library = (MusicLibrary) first;
                        boolean libraryChanged = composer.h(library);
                        MainViewModel viewModel = (MainViewModel) second;
                        // Both composer.h calls run, for the library and for the view model,
                        // because the combination uses | rather than ||.
                        boolean argsChanged = libraryChanged | composer.h(viewModel);
                        Object remembered = composer.K();
                        // The ActionCallback(5, library, viewModel) is rebuilt when either
                        // argument changed or the marker is read. It becomes the content lambda of
                        // the horizontal list, so which items appear is decided there.
                        if (argsChanged || remembered == G.l_2.a) {
                            remembered = new ActionCallback(5, library, viewModel);
                            composer.d0(remembered);
                        }
                        f3.c_2 rowContent = (f3.c_2) remembered;
                        composer.p(false);
                        p.W_2.e(rowModifier, null, contentPadding, arrangement, null, null, false, rowContent, composer, 24960);
                        // Closes the only container this branch opens, the outer column.
                        composer.p(true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    // Card listing the most played songs with their play counts
                    v.c_2 scope = (v.c_2) scopeArg;
                    G.p_2 composer = (G.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    g3.h_2.e("$this$item", scope);
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        S.l_2 modifier = S.l_2.a;
                        S.o_2 shadowed = a.a_2.m0(modifier, 240, null, false, 14);
                        FillElement fillWidth = androidx.compose.foundation.layout.a_2.a;
                        S.o_2 clipped = a.a_2.I(shadowed.g(fillWidth), A.e_2.a(Tokens.cornerRadius));
                        S.o_2 background = androidx.compose.foundation.a_2.a(Tokens.surface, clipped);
                        float padSmall = 6;
                        float padMedium = 10;
                        // padSmall (6) and padMedium (10) are reused below for the title padding
                        // and for each row.
                        S.o_2 padded = androidx.compose.foundation.layout.a_2.k(background, padSmall, padMedium);
                        u.c_2 top = u.i_2.b;
                        S.e_2 start = S.b_2.u;
                        u.u_2 columnPolicy = u.s_2.a(top, start, composer, 0);
                        int compositeKey = composer.P;
                        G.m0 locals = composer.m();
                        S.o_2 materialized = S.a_2.c(composer, padded);
                        p0.k_2.d.getClass();
                        p0.i_2 constructor = p0.j_2.b;
                        composer.X();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        G.d_2.R(composer, p0.j_2.f, columnPolicy);
                        G.d_2.R(composer, p0.j_2.e, locals);
                        p0.h_2 setKeyHash = p0.j_2.g;
                        if (composer.O_3 || !g3.h_2.a(composer.K(), compositeKey)) {
                            n.a_2.g(compositeKey, composer, compositeKey, setKeyHash);
                        }
                        G.d_2.R(composer, p0.j_2.d, materialized);
                        float padTiny = 4;
                        a.a_2.h("Most played \u00b7 this month",
                                androidx.compose.foundation.layout.a_2.m(modifier, padMedium, padTiny, padMedium, padSmall), 0L, 0, composer, 6, 12);
                        composer.U(1123055197);
                        // The list order is the display order. Each entry becomes one clickable
                        // row, and an empty list leaves only the title in the card.
                        ArrayList ranking = (ArrayList) first;
                        int index = 0;
                        for (Object entry : ranking) {
                            // index is zero-based and position one-based. The first entry has
                            // index 0 and shows position 1.
                            int position = index + 1;
                            // index can fall below zero only after it overflows past
                            // Integer.MAX_VALUE entries. Only then do S2.o_2.R() and the throw
                            // run.
                            if (index < 0) {
                                S2.o_2.R();
                                throw null;
                            }
                            // Every entry must be a kotlin.Pair whose first is a Song and whose second is a
                            // Number; any other shape throws ClassCastException in the middle of
                            // the list.
                            kotlin.Pair pair = (kotlin.Pair) entry;
                            Song song = (Song) pair.getFirst();
                            int playCount = ((Number) pair.getSecond()).intValue();
                            S.o_2 rowModifier = androidx.compose.foundation.layout.a_2.h(fillWidth, 56, Float.NaN);
                            composer.U(-1746271574);
                            MainViewModel viewModel = (MainViewModel) second;
                            // The key includes composer.d(index), so each row caches its own
                            // PlayAtIndexAction. It receives the zero-based index, not position:
                            // the third row passes 2.
                            boolean argsChanged = composer.h(viewModel) | composer.h(ranking) | composer.d(index);
                            Object remembered = composer.K();
                            if (argsChanged || remembered == G.l_2.a) {
                                remembered = new PlayAtIndexAction(viewModel, ranking, index);
                                composer.d0(remembered);
                            }
                            f3.a_2 play = (f3.a_2) remembered;
                            composer.p(false);
                            S.o_2 rowPadded = androidx.compose.foundation.layout.a_2.k(a.a_2.d0(rowModifier, false, null, play, 3), padMedium,
                                    padTiny);
                            // gap (12) sets the spacing inside the row and is also the second
                            // argument of the artwork call below.
                            float gap = 12;
                            u.a0_2 rowPolicy = u.Z_2.b(u.i_2.g(gap), S.b_2.s, composer, 54);
                            int rowKey = composer.P;
                            G.m0 rowLocals = composer.m();
                            S.o_2 rowMaterialized = S.a_2.c(composer, rowPadded);
                            p0.k_2.d.getClass();
                            p0.i_2 rowConstructor = p0.j_2.b;
                            composer.X();
                            if (composer.O_3) {
                                composer.l(rowConstructor);
                            } else {
                                composer.g0();
                            }
                            p0.h_2 setMeasurePolicy = p0.j_2.f;
                            G.d_2.R(composer, setMeasurePolicy, rowPolicy);
                            p0.h_2 setLocals = p0.j_2.e;
                            G.d_2.R(composer, setLocals, rowLocals);
                            p0.h_2 rowKeyHash = p0.j_2.g;
                            if (composer.O_3 || !g3.h_2.a(composer.K(), rowKey)) {
                                n.a_2.g(rowKey, composer, rowKey, rowKeyHash);
                            }
                            p0.h_2 setModifier = p0.j_2.d;
                            G.d_2.R(composer, setModifier, rowMaterialized);
                            // The rank text uses position, so ranks start at 1 and go up by one
                            // per entry.
                            a.a_2.d(o3.j_2.T0(String.valueOf(position), 2), 17, androidx.compose.foundation.layout.a_2.t(26),
                                    Tokens.textTertiary, 0.0F, composer, 3504, 16);
                            ArtworkKt.Artwork(song, gap, androidx.compose.foundation.layout.a_2.p(modifier, 40), false, false, composer, 432,
                                    24);
                            S.o_2 weighted = u.b0_2.a();
                            u.u_2 textPolicy = u.s_2.a(u.i_2.g(2), start, composer, 6);
                            int textKey = composer.P;
                            G.m0 textLocals = composer.m();
                            // The text column gets the weighted modifier, and is opened with the
                            // same constructor-or-g0 sequence inside the row.
                            S.o_2 textMaterialized = S.a_2.c(composer, weighted);
                            composer.X();
                            if (composer.O_3) {
                                composer.l(rowConstructor);
                            } else {
                                composer.g0();
                            }
                            G.d_2.R(composer, setMeasurePolicy, textPolicy);
                            G.d_2.R(composer, setLocals, textLocals);
                            if (composer.O_3 || !g3.h_2.a(composer.K(), textKey)) {
                                n.a_2.g(textKey, composer, textKey, rowKeyHash);
                            }
                            G.d_2.R(composer, setModifier, textMaterialized);
                            a.a_2.p(song.title, TextStyles.title, null, 0L, 1, null, composer, 24624, 44);
                            y0.D_2 subtitleStyle = TextStyles.subtitle;
                            long secondary = Tokens.textSecondary;
                            a.a_2.p(song.artist, subtitleStyle, null, secondary, 1, null, composer, 27696, 36);
                            // Closes the title-and-artist column. The play count that follows is
                            // the last child of the row.
                            composer.p(true);
                            // The count is followed by the multiplication sign, so a play count of
                            // 42 shows "42×".
                            a.a_2.p(playCount + "\u00d7", TextStyles.caption, null, secondary, 0, null, composer, 3120, 52);
                            // Closes the row. The row was opened inside this loop pass, so it is
                            // closed before index moves on.
                            composer.p(true);
                            // Advances to the next zero-based index; position for the next entry
                            // is recomputed from it.
                            index = position;
                        }
                        // Closes the group opened before the loop, then the card column.
                        composer.p(false);
                        composer.p(true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    // "New" button in the top bar, hidden while its target is already open
                    u.b0_2 scope = (u.b0_2) scopeArg;
                    G.p_2 composer = (G.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    g3.h_2.e("$this$TopBar", scope);
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else if (!(Boolean) ((G.b0_2) first).getValue()) {
                        S.o_2 buttonModifier = androidx.compose.foundation.layout.a_2.g(S.l_2.a, 44);
                        composer.U(5004770);
                        Object remembered = composer.K();
                        // As in the artist footer, only the G.l_2.a marker triggers a rebuild, so
                        // StateLambdas(24, second) is built once for this slot and then reused.
                        if (remembered == G.l_2.a) {
                            remembered = new StateLambdas(24, (G.b0_2) second);
                            composer.d0(remembered);
                        }
                        f3.a_2 open = (f3.a_2) remembered;
                        composer.p(false);
                        // The click is attached to the 44-sized modifier before the clip, the
                        // Tokens.accentContainer background and the padding are applied on top.
                        S.o_2 clipped = a.a_2.I(a.a_2.d0(buttonModifier, false, null, open, 3), A.e_2.a);
                        S.o_2 padded = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.a(Tokens.accentContainer,
                                clipped), 14, 0.0F, 2);
                        u.a0_2 rowPolicy = u.Z_2.b(u.i_2.g(6), S.b_2.s, composer, 54);
                        int compositeKey = composer.P;
                        G.m0 locals = composer.m();
                        S.o_2 materialized = S.a_2.c(composer, padded);
                        p0.k_2.d.getClass();
                        p0.i_2 constructor = p0.j_2.b;
                        composer.X();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        G.d_2.R(composer, p0.j_2.f, rowPolicy);
                        G.d_2.R(composer, p0.j_2.e, locals);
                        p0.h_2 setKeyHash = p0.j_2.g;
                        if (composer.O_3 || !g3.h_2.a(composer.K(), compositeKey)) {
                            n.a_2.g(compositeKey, composer, compositeKey, setKeyHash);
                        }
                        G.d_2.R(composer, p0.j_2.d, materialized);
                        IconKt.AppIcon(AppIcons.newIcon, Tokens.onAccent, null, 16, composer, 3126, 4);
                        a.a_2.p("New", y0.D_2.a(TextStyles.title, 0L, h0.c_2.T(14), null, 0L, 0, 0L, 16777213), null, 0L, 0,
                                null, composer, 6, 60);
                        // Closes the row holding the icon and the "New" text.
                        composer.p(true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    // Playlist list of the current tab
                    v.c_2 scope = (v.c_2) scopeArg;
                    G.p_2 composer = (G.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    g3.h_2.e("$this$item", scope);
                    // Same changed-mask test as the other item branches.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        S.o_2 padded = androidx.compose.foundation.layout.a_2.n(S.l_2.a, 0.0F, 0.0F, 0.0F, 14, 7);
                        n0.E_2 boxPolicy = u.n_2.e(S.b_2.i, false);
                        int compositeKey = composer.P;
                        G.m0 locals = composer.m();
                        S.o_2 materialized = S.a_2.c(composer, padded);
                        p0.k_2.d.getClass();
                        p0.i_2 constructor = p0.j_2.b;
                        composer.X();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        G.d_2.R(composer, p0.j_2.f, boxPolicy);
                        G.d_2.R(composer, p0.j_2.e, locals);
                        p0.h_2 setKeyHash = p0.j_2.g;
                        if (composer.O_3 || !g3.h_2.a(composer.K(), compositeKey)) {
                            n.a_2.g(compositeKey, composer, compositeKey, setKeyHash);
                        }
                        G.d_2.R(composer, p0.j_2.d, materialized);
                        // Only playlistView.rules is passed on for display; the kind is
                        // read by the tab row in the default branch.
                        PlaylistView playlistView = (PlaylistView) first;
                        composer.U(-1633490746);
                        MainViewModel viewModel = (MainViewModel) second;
                        // The callback depends on both the view model and the playlist view, and
                        // both composer.h calls run on every pass.
                        boolean argsChanged = composer.h(viewModel) | composer.h(playlistView);
                        Object remembered = composer.K();
                        if (argsChanged || remembered == G.l_2.a) {
                            remembered = new ActionCallback(7, viewModel, playlistView);
                            composer.d0(remembered);
                        }
                        f3.c_2 onSelect = (f3.c_2) remembered;
                        composer.p(false);
                        // The box's only child is built from the rules and the cached
                        // ActionCallback(7, viewModel, playlistView).
                        h0.c_2.n(playlistView.rules, onSelect, composer, 0);
                        composer.p(true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Row of tab chips; the "Own" tab is labelled by the current sort order
                    v.c_2 scope = (v.c_2) scopeArg;
                    G.p_2 composer = (G.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    g3.h_2.e("$this$item", scope);
                    // This is the negation of the test used by the other branches, with the same
                    // outcome. Content is built unless the masked value is 16 and composer.B() is
                    // true, in which case the else branch calls composer.P().
                    if ((changed & 0x11) != 16 || !composer.B()) {
                        S.o_2 padded = androidx.compose.foundation.layout.a_2.n(a.a_2.m0(S.l_2.a, 60, null, false, 14),
                                0.0F, 0.0F, 0.0F, 14, 7);
                        u.a0_2 rowPolicy = u.Z_2.b(u.i_2.g(6), S.b_2.r, composer, 6);
                        int compositeKey = composer.P;
                        G.m0 locals = composer.m();
                        S.o_2 materialized = S.a_2.c(composer, padded);
                        p0.k_2.d.getClass();
                        p0.i_2 constructor = p0.j_2.b;
                        composer.X();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        G.d_2.R(composer, p0.j_2.f, rowPolicy);
                        G.d_2.R(composer, p0.j_2.e, locals);
                        p0.h_2 setKeyHash = p0.j_2.g;
                        if (composer.O_3 || !g3.h_2.a(composer.K(), compositeKey)) {
                            n.a_2.g(compositeKey, composer, compositeKey, setKeyHash);
                        }
                        G.d_2.R(composer, p0.j_2.d, materialized);
                        composer.U(-1531446570);
                        // One chip per PlaylistTab constant, in the order of PlaylistTab.entries.
                        Iterator iterator = PlaylistTab.entries.iterator();
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // selected is reset to true on each pass and only cleared below, so
                            // every tab that is not the current one must reach that check.
                            boolean selected = true;
                            if (!hasNext) {
                                break;
                            }
                            PlaylistTab tab = (PlaylistTab) iterator.next();
                            String label;
                            if (tab == PlaylistTab.Own) {
                                // The label depends on the ordinal of the playlist's kind, so reordering
                                // that enum swaps these labels: 0 is "Newest", 1 "Your order", 2
                                // "Most played". Any further constant throws NoWhenBranchMatchedException while the row
                                // is composed.
                                int ordinal = ((PlaylistView) first).kind.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        label = "Most played";
                                    } else {
                                        label = "Your order";
                                    }
                                } else {
                                    label = "Newest";
                                }
                            } else {
                                // Every tab other than Own shows its own label field unchanged.
                                label = tab.label;
                            }
                            G.S0_2 selectedTab = (G.b0_2) second;
                            // The check uses reference equality on the enum constant. Only the tab
                            // that is the current value of second is marked; if that value matches
                            // no entry, no chip is marked.
                            if (tab != (PlaylistTab) selectedTab.getValue()) {
                                selected = false;
                            }
                            float height = 36;
                            composer.U(-1633490746);
                            // The key combines the state object and the tab's ordinal, so each tab
                            // keeps its own ClickLambdas(5, tab, selectedTab) across compositions.
                            boolean argsChanged = composer.f(selectedTab) | composer.d(tab.ordinal());
                            Object remembered = composer.K();
                            if (argsChanged || remembered == G.l_2.a) {
                                remembered = new ClickLambdas(5, tab, selectedTab);
                                composer.d0(remembered);
                            }
                            f3.a_2 select = (f3.a_2) remembered;
                            composer.p(false);
                            // Each chip gets its label, its selected flag, the fixed height of 36
                            // and its cached select action.
                            a.a_2.a(label, selected, height, select, composer, 384, 0);
                        }
                        // Closes the group opened before the loop, then the chip row.
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.P();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
