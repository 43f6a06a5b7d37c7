/*
 * Composes a new-playlist form and performs its submission. g() lays out one column with a title,
 * then either a plain/smart type picker (only when the song list is empty) or a line counting the
 * supplied songs. Below that come a rules editor while smartState is true, a name field and a
 * create button. The picker, the rules editor and the name field write into smartState, rulesState
 * and nameState, which submit reads later. The field's confirm action and the button each hold a
 * CreatePlaylistAction whose a() calls submit.
 */
package app.music.ui;

import androidx.compose.foundation.layout.FillElement;

import app.hq.music.MusicViewModel;
import app.library.LyricsApi;
import theme.AppColors;
import app.music.theme.AppType;

import java.util.List;

public final class NewPlaylistSheet implements f3.f_2 {
    public final List songs;
    public final G.b0_2 rulesState;
    public final G.b0_2 smartState;
    public final MusicViewModel viewModel;
    public final G.b0_2 nameState;
    public final f3.c_2 onChange;
    public final f3.a_2 onDone;

    /**
     * This constructor takes rulesState before smartState, the reverse of submit's order, so
     * callers must follow this signature exactly.
     */
    public NewPlaylistSheet(
            MusicViewModel musicViewModel,
            G.b0_2 rulesState,
            G.b0_2 smartState,
            G.b0_2 nameState,
            f3.a_2 nullaryFunction,
            f3.c_2 oneArgFunction,
            List list) {
        this.songs = list;
        this.rulesState = rulesState;
        this.smartState = smartState;
        this.viewModel = musicViewModel;
        this.nameState = nameState;
        this.onChange = oneArgFunction;
        this.onDone = nullaryFunction;
    }

    /**
     * Example: with smart true and no rules, it shows "Add at least one rule" and returns, so
     * neither createPlaylist nor onDone runs. With smart false, it sends a null rule list even if
     * rulesState holds rules. The name is passed as stored, with no check here.
     */
    public static final void submit(
            MusicViewModel viewModel,
            G.b0_2 smartState,
            G.b0_2 rulesState,
            G.b0_2 nameState,
            f3.a_2 onDone,
            f3.c_2 onChange,
            List songs) {
        boolean booleanValue = ((Boolean) smartState.getValue()).booleanValue();
        List list = null;
        // A smart playlist needs at least one rule.
        if (booleanValue && ((List) rulesState.getValue()).isEmpty()) {
            viewModel.showMessage("Add at least one rule", null, null);
            return;
        }
        String str = (String) nameState.getValue();
        if (((Boolean) smartState.getValue()).booleanValue()) {
            list = (List) rulesState.getValue();
        }
        viewModel.createPlaylist(str, list, songs, new NumberForwarder(onChange, 1));
        // onDone is called as soon as createPlaylist returns, and only on the non-rejected path.
        onDone.a();
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        G.p_2 composer = (G.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // When the flags masked by 17 equal 16 and composer.B() is true, only composer.P() runs
        // and no part of the form is emitted.
        if ((intValue & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            S.l_2 modifier = S.l_2.a;
            float f = 16;
            S.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.n(modifier, f, 0.0f, f, 22, 2);
            float spacing = 12;
            u.f_2 arrangement = u.i_2.g(spacing);
            S.e_2 alignment = S.b_2.u;
            u.u_2 columnPolicy = u.s_2.a(arrangement, alignment, composer, 6);
            // Every layout node here repeats one sequence: read composer.P and composer.m(), pass
            // the modifier through S.a_2.c, call X(), then l(...) if O_3 is set or g0() otherwise.
            // After that, the policy, locals, hash and modifier are applied through G.d_2.R, and
            // the node is later closed with p(true).
            int hash = composer.P;
            G.m0 locals = composer.m();
            S.o_2 materialized = S.a_2.c(composer, paddedModifier);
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
            p0.h_2 setHash = p0.j_2.g;
            if (composer.O_3 || !g3.h_2.a(composer.K(), Integer.valueOf(hash))) {
                n.a_2.g(hash, composer, hash, setHash);
            }
            p0.h_2 setModifier = p0.j_2.d;
            G.d_2.R(composer, setModifier, materialized);
            float titlePadding = 4;
            a.a_2.h("New playlist", androidx.compose.foundation.layout.a_2.l(modifier, titlePadding, 0.0f, 2), 0L, 0, composer, 54, 12);
            List songs = this.songs;
            boolean empty = songs.isEmpty();
            // Each cache check below compares composer.K() with this G.l_2.a value; a match forces
            // the handler to be built and stored with d0.
            G.V_2 emptyMarker = G.l_2.a;
            G.b0_2 smartState = this.smartState;
            // With songs supplied, no picker is shown, so smartState keeps the caller's value; if
            // that value is true, the rules editor still appears.
            if (empty) {
                composer.U(1235854429);
                u.a0_2 rowPolicy = u.Z_2.b(u.i_2.g(8), S.b_2.r, composer, 6);
                int hash2 = composer.P;
                G.m0 locals2 = composer.m();
                S.o_2 materialized2 = S.a_2.c(composer, modifier);
                composer.X();
                if (composer.O_3) {
                    composer.l(constructor);
                } else {
                    composer.g0();
                }
                G.d_2.R(composer, setMeasurePolicy, rowPolicy);
                G.d_2.R(composer, setLocals, locals2);
                if (composer.O_3 || !g3.h_2.a(composer.K(), Integer.valueOf(hash2))) {
                    n.a_2.g(hash2, composer, hash2, setHash);
                }
                G.d_2.R(composer, setModifier, materialized2);
                composer.U(61112506);
                // Each triple holds the smartState value it selects, a title and a caption.
                // Example: with smartState false, "Playlist" is drawn on AppColors.accent with
                // onAccent text, and "Smart" on cardBackground with accent text.
                List<R2.l_2> options = (List<R2.l_2>) S2.l_2.x0(new R2.l_2[]{
                        new R2.l_2(Boolean.FALSE, "Playlist",
                                "You pick the songs"), new R2.l_2(Boolean.TRUE,
                                "Smart", "Fills itself from rules")});
                for (R2.l_2 option : options) {
                    boolean isSmart = ((Boolean) option.i).booleanValue();
                    String str = (String) option.j;
                    String str2 = (String) option.k;
                    boolean selected = ((Boolean) smartState.getValue()).booleanValue() == isSmart;
                    S.o_2 sizedModifier = androidx.compose.foundation.layout.a_2.h(u.b0_2.a(), 84, Float.NaN);
                    composer.U(-1633490746);
                    // The handler is rebuilt only if f(smartState) or g(isSmart) reports true or
                    // the slot matches emptyMarker; a click writes isSmart into smartState through
                    // mode 0.
                    boolean changed = composer.f(smartState) | composer.g(isSmart);
                    Object cached = composer.K();
                    if (changed || cached == emptyMarker) {
                        cached = new ChoiceClickHandler(0, smartState, isSmart);
                        composer.d0(cached);
                    }
                    f3.a_2 onClick = (f3.a_2) cached;
                    composer.p(false);
                    S.o_2 clipped = a.a_2.I(a.a_2.d0(sizedModifier, false, null, onClick, 3), A.e_2.a(24));
                    S.o_2 optionModifier = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.a_2.a(selected ? AppColors.accent : AppColors.cardBackground, clipped), 14, spacing);
                    u.u_2 optionPolicy = u.s_2.a(u.i_2.c, alignment, composer, 6);
                    int hash3 = composer.P;
                    G.m0 locals3 = composer.m();
                    S.o_2 materialized3 = S.a_2.c(composer, optionModifier);
                    p0.i_2 constructor2 = p0.j_2.b;
                    composer.X();
                    if (composer.O_3) {
                        composer.l(constructor2);
                    } else {
                        composer.g0();
                    }
                    G.d_2.R(composer, p0.j_2.f, optionPolicy);
                    G.d_2.R(composer, p0.j_2.e, locals3);
                    p0.h_2 setHash2 = p0.j_2.g;
                    if (composer.O_3 || !g3.h_2.a(composer.K(), Integer.valueOf(hash3))) {
                        n.a_2.g(hash3, composer, hash3, setHash2);
                    }
                    G.d_2.R(composer, p0.j_2.d, materialized3);
                    a.a_2.p(str, AppType.title, null, selected ? AppColors.onAccent : AppColors.accent, 0, null, composer, 48, 52);
                    a.a_2.p(str2, AppType.caption, null, Z.t_2.b(selected ? AppColors.onAccent : AppColors.accent, 0.75f), 0, null, composer, 48, 52);
                    composer.p(true);
                }
                // These three calls mirror, in reverse order, the U(61112506) group, the row node
                // and the U(1235854429) group opened above.
                composer.p(false);
                composer.p(true);
                composer.p(false);
            } else {
                composer.U(1235881774);
                a.a_2.p(n.a_2.e("With ", LyricsApi.pluralize("song", songs.size()), " in it."), AppType.body,
                        androidx.compose.foundation.layout.a_2.l(modifier, titlePadding, 0.0f, 2), AppColors.secondaryText, 0, null, composer, 3504, 48);
                composer.p(false);
            }
            // This group opens and closes whether or not smartState is true. Inside it, the editor
            // gets the current rules and an ActionHandler2 of mode 6 over rulesState, rebuilt only
            // on a rulesState change or an empty slot.
            composer.U(1235885984);
            boolean smart = ((Boolean) smartState.getValue()).booleanValue();
            G.b0_2 rulesState = this.rulesState;
            if (smart) {
                List list = (List) rulesState.getValue();
                composer.U(5004770);
                boolean changed2 = composer.f(rulesState);
                Object cached2 = composer.K();
                if (changed2 || cached2 == emptyMarker) {
                    cached2 = new ActionHandler2(6, rulesState);
                    composer.d0(cached2);
                }
                f3.c_2 onRulesChange = (f3.c_2) cached2;
                composer.p(false);
                h0.c_2.n(list, onRulesChange, composer, 0);
            }
            composer.p(false);
            FillElement fillElement = androidx.compose.foundation.layout.a_2.a;
            S.o_2 fieldShape = a.a_2.I(androidx.compose.foundation.layout.a_2.g(fillElement, 56), A.e_2.a);
            S.o_2 fieldModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.a(AppColors.fieldBackground, fieldShape), 18, 0.0f, 2);
            n0.E_2 boxPolicy = u.n_2.e(S.b_2.l, false);
            int hash4 = composer.P;
            G.m0 locals4 = composer.m();
            S.o_2 materialized4 = S.a_2.c(composer, fieldModifier);
            p0.i_2 constructor3 = p0.j_2.b;
            composer.X();
            if (composer.O_3) {
                composer.l(constructor3);
            } else {
                composer.g0();
            }
            G.d_2.R(composer, p0.j_2.f, boxPolicy);
            G.d_2.R(composer, p0.j_2.e, locals4);
            p0.h_2 setHash3 = p0.j_2.g;
            if (composer.O_3 || !g3.h_2.a(composer.K(), Integer.valueOf(hash4))) {
                n.a_2.g(hash4, composer, hash4, setHash3);
            }
            G.d_2.R(composer, p0.j_2.d, materialized4);
            G.b0_2 nameState = this.nameState;
            String name = (String) nameState.getValue();
            composer.U(5004770);
            boolean changed3 = composer.f(nameState);
            Object cached3 = composer.K();
            if (changed3 || cached3 == emptyMarker) {
                // The name handler is an ActionHandler2 of mode 7 over nameState, cached like the
                // rules handler.
                cached3 = new ActionHandler2(7, nameState);
                composer.d0(cached3);
            }
            f3.c_2 onNameChange = (f3.c_2) cached3;
            composer.p(false);
            composer.U(-1224400529);
            // The action is rebuilt if any of the seven inputs reports a change (f for states and
            // callbacks, h for viewModel and songs) or the slot is empty, so new values yield a
            // new action.
            boolean z = composer.f(smartState) | composer.f(rulesState);
            MusicViewModel viewModel = this.viewModel;
            boolean z1 = z | composer.h(viewModel) | composer.f(nameState) | composer.h(songs);
            f3.c_2 onChange = this.onChange;
            boolean z2 = z1 | composer.f(onChange);
            f3.a_2 onDone = this.onDone;
            boolean z3 = z2 | composer.f(onDone);
            Object cached4 = composer.K();
            if (z3 || cached4 == emptyMarker) {
                cached4 = new CreatePlaylistAction(viewModel, songs, onDone, smartState, rulesState, nameState, onChange, 0);
                composer.d0(cached4);
            }
            g3.f_2 onConfirm = (g3.f_2) cached4;
            composer.p(false);
            // The field gets the current name, its change handler, the text "Name it", fillElement
            // and onConfirm, which submits just as the button does.
            a.a_2.f(name, onNameChange, "Name it", fillElement, null, (f3.a_2) onConfirm, composer, 3456, 16);
            composer.p(true);
            // The button repeats the same seven checks under the same group key but uses mode 1,
            // so it keeps a CreatePlaylistAction separate from onConfirm.
            composer.U(-1224400529);
            boolean z4 = composer.f(smartState) | composer.f(rulesState) | composer.h(viewModel) | composer.f(nameState)
                    | composer.h(songs) | composer.f(onChange) | composer.f(onDone);
            Object cached5 = composer.K();
            if (z4 || cached5 == emptyMarker) {
                cached5 = new CreatePlaylistAction(viewModel, songs, onDone, smartState, rulesState, nameState, onChange, 1);
                composer.d0(cached5);
            }
            g3.f_2 onCreate = (g3.f_2) cached5;
            composer.p(false);
            a.a_2.j((f3.a_2) onCreate, fillElement, 0L, 0.0f, false, false, SheetButtonLambdas.createLabel, composer, 1572912, 60);
            // This closes the column opened at the top; both the skip path and the build path
            // return kotlin.Unit.INSTANCE.
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
