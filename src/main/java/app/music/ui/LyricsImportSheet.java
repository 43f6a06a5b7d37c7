/*
 * Emits a padded column with a heading, a rounded scrollable text editor bound to lyricsState, two
 * clickable text rows and a row of buttons. Every layout node goes through the same steps: read
 * the compound key and current locals, create or reuse the node, then set the measure policy,
 * locals, key hash and modifier, in that order. Callbacks are cached in composer slots and rebuilt
 * only when the objects they capture change. savedLyrics decides the label of the second row and
 * whether an extra button appears beside the save button.
 */
package app.music.ui;

import androidx.compose.foundation.layout.FillElement;

import theme.AppColors;
import theme.AppTypography;
import viewmodel.MainViewModel;

/**
 * Sheet body for adding lyrics: an editable text field, a row that opens the
 * file picker, a row that searches lrclib.net, and the action buttons.
 */
public final class LyricsImportSheet implements f3.f_2 {
    public final e.i_2 filePicker;
    public final MainViewModel repository;
    public final boolean searching;
    public final f3.a_2 onFindOnline;
    public final G.b0_2 lyricsState;
    public final String savedLyrics;
    public final f3.c_2 onSave;
    public final f3.a_2 onDismiss;

    public LyricsImportSheet(e.i_2 filePicker, MainViewModel repository, boolean searching, f3.a_2 onFindOnline, G.b0_2 lyricsState, String savedLyrics, f3.c_2 onSave, f3.a_2 onDismiss) {
        this.filePicker = filePicker;
        this.repository = repository;
        this.searching = searching;
        this.onFindOnline = onFindOnline;
        this.lyricsState = lyricsState;
        this.savedLyrics = savedLyrics;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        G.p_2 composer = (G.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        // The flags 17 masked to 16 mean no parameter changed; in that case, if composer.B()
        // allows it, the whole body is skipped through composer.P().
        if ((changed & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            S.l_2 base = S.l_2.a;
            float sidePadding = 16;
            S.o_2 columnModifier = androidx.compose.foundation.layout.a_2.n(base, sidePadding, 0.0f, sidePadding, 22, 2);
            // Column children are spaced 12 apart, and the trailing 6 is the changed-flags value
            // passed to the policy helper.
            u.u_2 columnPolicy = u.s_2.a(u.i_2.g(12), S.b_2.u, composer, 6);
            int columnKey = composer.P;
            G.m0 columnLocals = composer.m();
            S.o_2 columnMaterialized = S.a_2.c(composer, columnModifier);
            p0.i_2 nodeFactory = p0.j_2.b;
            // O_3 is true while the composer is inserting new content. Only then is a node created
            // from nodeFactory; otherwise the existing node is reused through g0().
            composer.X();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            p0.h_2 setMeasurePolicy = p0.j_2.f;
            G.d_2.R(composer, setMeasurePolicy, columnPolicy);
            p0.h_2 setLocals = p0.j_2.e;
            G.d_2.R(composer, setLocals, columnLocals);
            p0.h_2 setKeyHash = p0.j_2.g;
            // The key hash is rewritten only on insertion or when the slot's stored value differs
            // from columnKey, which avoids needless writes on stable recompositions.
            if (composer.O_3 || !g3.h_2.a(composer.K(), columnKey)) {
                n.a_2.g(columnKey, composer, columnKey, setKeyHash);
            }
            p0.h_2 setModifier = p0.j_2.d;
            G.d_2.R(composer, setModifier, columnMaterialized);
            a.a_2.h("Lyrics", androidx.compose.foundation.layout.a_2.l(base, 4, 0.0f, 2), 0L, 0, composer, 54, 12);
            FillElement fillWidth = androidx.compose.foundation.layout.a_2.a;
            // The editor's height is bounded between 140 and 260, and it is clipped to a shape
            // with corner value 20 before its background is drawn.
            S.o_2 editorClip = a.a_2.I(androidx.compose.foundation.layout.a_2.h(fillWidth, 140, 260), A.e_2.a(20));
            // Background colour and a padding of 14 are applied on top of the clip, so the fill
            // follows the rounded outline.
            S.o_2 editorModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(AppColors.i, editorClip), 14);
            n0.E_2 editorPolicy = u.n_2.e(S.b_2.i, false);
            int editorKey = composer.P;
            G.m0 editorLocals = composer.m();
            S.o_2 editorMaterialized = S.a_2.c(composer, editorModifier);
            composer.X();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            G.d_2.R(composer, setMeasurePolicy, editorPolicy);
            G.d_2.R(composer, setLocals, editorLocals);
            if (composer.O_3 || !g3.h_2.a(composer.K(), editorKey)) {
                n.a_2.g(editorKey, composer, editorKey, setKeyHash);
            }
            G.d_2.R(composer, setModifier, editorMaterialized);
            // The hint sits inside its own group so the composer can add or drop it cleanly as the
            // text becomes empty or not.
            composer.U(-295781224);
            G.b0_2 lyrics = this.lyricsState;
            // Hint shown while the editor is empty
            if (((String) lyrics.getValue()).length() == 0) {
                a.a_2.p("Paste or type the words. Lines like [00:14.20] make them follow the song.", AppTypography.a, null, AppColors.e, 0, null, composer, 3126, 52);
            }
            composer.p(false);
            String text = (String) lyrics.getValue();
            // The change callback captures lyricsState. ActionHandler2(0, lyrics) is rebuilt only
            // if that holder changes or the slot is still empty.
            composer.U(5004770);
            boolean lyricsChanged = composer.f(lyrics);
            Object rememberedChange = composer.K();
            G.V_2 empty = G.l_2.a;
            if (lyricsChanged || rememberedChange == empty) {
                rememberedChange = new ActionHandler2(0, lyrics);
                composer.d0(rememberedChange);
            }
            f3.c_2 onLyricsChange = (f3.c_2) rememberedChange;
            composer.p(false);
            // Vertical scrolling uses a scroll state from p.m0.o(composer), so long text scrolls
            // inside the bounded editor height.
            S.o_2 scrollModifier = p.m0.q(fillWidth, p.m0.o(composer));
            y0.D_2 bodyStyle = AppTypography.a;
            long textColor = AppColors.b;
            // The field shows lyricsState's current value and sends edits through onLyricsChange.
            // The body style is copied with textColor, and the same colour is passed to Z.P_2.
            B.m_2.a(text, onLyricsChange, scrollModifier, false, y0.D_2.a(bodyStyle, textColor, 0L, null, 0L, 0, 0L, 16777214), null, null, false, 0, 0, null, null, new Z.P_2(textColor), null, composer, 0, 24576, 49112);
            // Closes the editor box node; the following rows are therefore siblings of it inside
            // the column.
            composer.p(true);
            float rowHeight = 52;
            // Both clickable rows share this 52 height, so they line up.
            S.o_2 pickRowModifier = androidx.compose.foundation.layout.a_2.g(fillWidth, rowHeight);
            composer.U(-1746271574);
            e.i_2 picker = this.filePicker;
            boolean pickerChanged = composer.h(picker);
            MainViewModel repository = this.repository;
            boolean pickChanged = pickerChanged | composer.h(repository);
            Object rememberedPick = composer.K();
            // The pick callback is a BackupActionLauncher built from filePicker and the view
            // model, and it is recreated only when either reference changes.
            if (pickChanged || rememberedPick == empty) {
                rememberedPick = new BackupActionLauncher(picker, repository, 0);
                composer.d0(rememberedPick);
            }
            f3.a_2 onPickFile = (f3.a_2) rememberedPick;
            composer.p(false);
            S.o_2 pickClickable = a.a_2.d0(pickRowModifier, false, null, onPickFile, 3);
            float rowDecoration = 26;
            // rowDecoration (26) is passed to h0.c_2.O for both clickable rows, so both get the
            // same treatment.
            S.o_2 pickModifier = h0.c_2.O(pickClickable, rowDecoration);
            S.g_2 center = S.b_2.m;
            n0.E_2 pickPolicy = u.n_2.e(center, false);
            int pickKey = composer.P;
            G.m0 pickLocals = composer.m();
            S.o_2 pickMaterialized = S.a_2.c(composer, pickModifier);
            composer.X();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            G.d_2.R(composer, setMeasurePolicy, pickPolicy);
            G.d_2.R(composer, setLocals, pickLocals);
            if (composer.O_3 || !g3.h_2.a(composer.K(), pickKey)) {
                n.a_2.g(pickKey, composer, pickKey, setKeyHash);
            }
            G.d_2.R(composer, setModifier, pickMaterialized);
            long linkColor = AppColors.k;
            a.a_2.p("Choose a .lrc or .txt file", bodyStyle, null, linkColor, 0, null, composer, 3126, 52);
            composer.p(true);
            // The find row's click runs onFindOnline and gets !searching as its second argument,
            // so that argument follows the searching flag.
            S.o_2 findModifier = h0.c_2.O(a.a_2.d0(androidx.compose.foundation.layout.a_2.g(fillWidth, rowHeight), !this.searching, null, this.onFindOnline, 2), rowDecoration);
            n0.E_2 findPolicy = u.n_2.e(center, false);
            int findKey = composer.P;
            G.m0 findLocals = composer.m();
            S.o_2 findMaterialized = S.a_2.c(composer, findModifier);
            composer.X();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            G.d_2.R(composer, setMeasurePolicy, findPolicy);
            G.d_2.R(composer, setLocals, findLocals);
            if (composer.O_3 || !g3.h_2.a(composer.K(), findKey)) {
                n.a_2.g(findKey, composer, findKey, setKeyHash);
            }
            G.d_2.R(composer, setModifier, findMaterialized);
            String saved = this.savedLyrics;
            // The label depends on o3.j_2.R0(savedLyrics). The first text is used when that call
            // returns true, and the "again (replaces these)" text otherwise.
            a.a_2.p(o3.j_2.R0(saved) ? "Find online (lrclib.net)" : "Find online again (replaces these)", bodyStyle, null, linkColor, 0, null, composer, 3120, 52);
            composer.p(true);
            // The button row spaces its children 8 apart and has no extra modifier beyond base.
            u.a0_2 rowPolicy = u.Z_2.b(u.i_2.g(8), S.b_2.r, composer, 6);
            int rowKey = composer.P;
            G.m0 rowLocals = composer.m();
            S.o_2 rowMaterialized = S.a_2.c(composer, base);
            composer.X();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            G.d_2.R(composer, setMeasurePolicy, rowPolicy);
            G.d_2.R(composer, setLocals, rowLocals);
            if (composer.O_3 || !g3.h_2.a(composer.K(), rowKey)) {
                n.a_2.g(rowKey, composer, rowKey, setKeyHash);
            }
            G.d_2.R(composer, setModifier, rowMaterialized);
            composer.U(337278971);
            // This uses the same R0 test that chose the find-row label, so the extra button
            // appears exactly when the "again" label is shown.
            boolean noSavedLyrics = o3.j_2.R0(saved);
            f3.c_2 save = this.onSave;
            f3.a_2 dismiss = this.onDismiss;
            // Extra button only when lyrics are already saved
            if (!noSavedLyrics) {
                composer.U(-1633490746);
                boolean clearChanged = composer.f(save) | composer.f(dismiss);
                Object rememberedClear = composer.K();
                if (clearChanged || rememberedClear == empty) {
                    // The extra button's callback is ArtworkKeep(4, onSave, onDismiss), cached
                    // until either callback changes.
                    rememberedClear = new ArtworkKeep(4, save, dismiss);
                    composer.d0(rememberedClear);
                }
                f3.a_2 onClear = (f3.a_2) rememberedClear;
                composer.p(false);
                // ThemeLambdas.second supplies this button's content, and Z.t_2.f is passed as its
                // colour-related argument.
                a.a_2.j(onClear, null, Z.t_2.f, 0.0f, true, false, ThemeLambdas.second, composer, 1597824, 42);
            }
            composer.p(false);
            composer.U(-1746271574);
            // The save callback captures onSave, onDismiss and lyricsState, so a new holder for
            // any of them rebuilds PlaylistAction.
            boolean saveChanged = composer.f(save) | composer.f(lyrics) | composer.f(dismiss);
            Object rememberedSave = composer.K();
            if (saveChanged || rememberedSave == empty) {
                rememberedSave = new PlaylistAction(save, dismiss, lyrics, 3);
                composer.d0(rememberedSave);
            }
            f3.a_2 onSaveClick = (f3.a_2) rememberedSave;
            composer.p(false);
            // ThemeLambdas.third is the save button's content, and u.b0_2.a() is its modifier.
            a.a_2.j(onSaveClick, u.b0_2.a(), 0L, 0.0f, false, false, ThemeLambdas.third, composer, 1572864, 60);
            // These two calls close the button row and then the column, in reverse of the order
            // the nodes were opened; removing either one unbalances the composer.
            composer.p(true);
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
