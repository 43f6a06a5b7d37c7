/*
 * Composable FlowRow body whose behaviour is chosen by a mode fixed at construction. In mode 0 it
 * walks labels as SmartRules and draws each as a chip: an inner text row that runs a
 * RuleEditAction, and a × box that runs a RuleListAction. After the chips it adds a "+ Rule" box
 * when rules is non-empty. In mode 1 each entry of rules becomes one chip that runs a
 * RuleChipAction. Each click handler is stored through composer.d0 and rebuilt only when its key
 * checks report true, and all of them receive the same onRemove callback together with labels.
 */
package app.music.ui;

import app.library.LikedRule;
import app.library.SmartRule;
import theme.AppColors;
import theme.AppTypography;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * FlowRow content for smart rules: mode 0 shows the active rule chips plus an add button,
 * mode 1 shows the rules that can be added.
 */
public final class ChipRowContent implements f3.f_2 {
    /**
     * The constructor overload sets this. Both overloads take a List, an ArrayList, the callback
     * and the state, so argument order alone gives mode 1 (rules first) or mode 0 (labels first).
     */
    public final int mode;
    /**
     * In mode 1 these are the rules drawn as chips; in mode 0 they are only checked for emptiness
     * to decide whether the add box appears.
     */
    public final ArrayList rules;
    /**
     * Passed unchanged into every action built here, including the edit, add-chip and × actions.
     */
    public final f3.c_2 onRemove;
    /**
     * Iterated as SmartRules in mode 0, and handed to each action together with its rule in both
     * modes.
     */
    public final List labels;
    /**
     * Only the actions read this: StateLambda for the add box in mode 0, and RuleChipAction in
     * mode 1.
     */
    public final G.b0_2 state;

    public ChipRowContent(ArrayList rules, f3.c_2 onRemove, List labels, G.b0_2 state) {
        this.mode = 1;
        this.rules = rules;
        this.onRemove = onRemove;
        this.labels = labels;
        this.state = state;
    }

    public ChipRowContent(List labels, ArrayList rules, f3.c_2 onRemove, G.b0_2 state) {
        this.mode = 0;
        this.labels = labels;
        this.rules = rules;
        this.onRemove = onRemove;
        this.state = state;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                {
                    u.N_2 flowRow = (u.N_2) scopeArg;
                    G.p_2 composer = (G.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    g3.h_2.e("$this$FlowRow", flowRow);
                    // Drawing is replaced by composer.P() only when changed & 17 equals 16 and
                    // composer.B() is true; any other combination draws every chip again.
                    if ((changed & 17) != 16 || !composer.B()) {
                        composer.U(1660019843);
                        List current = this.labels;
                        Iterator iterator = current.iterator();
                        // Zero-based position of the rule within labels, used as an extra key for
                        // the edit action only.
                        int index = 0;
                        S.l_2 modifier;
                        S.g_2 center;
                        G.V_2 empty;
                        // center, empty and modifier are reassigned before the hasNext test on
                        // every pass, so they already hold their values when the loop exits, even
                        // for an empty labels list, and the add box below uses them.
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            center = S.b_2.m;
                            empty = G.l_2.a;
                            modifier = S.l_2.a;
                            if (!hasNext) {
                                break;
                            }
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            // index turns negative only after int overflow past Integer.MAX_VALUE
                            // rules; then S2.o_2.R() runs and throw null raises a
                            // NullPointerException.
                            if (index < 0) {
                                S2.o_2.R();
                                throw null;
                            }
                            SmartRule smartRule = (SmartRule) item;
                            // h0.c_2.A yields three strings for the rule. The first is always
                            // shown and the other two only when non-empty, so a rule whose second
                            // and third parts are empty shows a single text.
                            R2.l_2 parts = h0.c_2.A(smartRule);
                            String str = (String) parts.i;
                            String str2 = (String) parts.j;
                            String str3 = (String) parts.k;
                            // The chip modifier is built in this order: 36 through layout g,
                            // clipping to A.e_2.a, the chipBackground fill, then layout n with 12
                            // and 4 among its arguments.
                            S.o_2 clipped = a.a_2.I(androidx.compose.foundation.layout.a_2.g(modifier, 36), A.e_2.a);
                            S.o_2 chipModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.a(AppColors.chipBackground,
                                    clipped), 12, 0.0F, 4, 0.0F, 10);
                            float spacing = 6;
                            u.f_2 arrangement = u.i_2.g(spacing);
                            S.f_2 vertical = S.b_2.s;
                            // The row policy uses spacing 6 and vertical alignment S.b_2.s; the
                            // inner row is built with the same pair.
                            u.a0_2 rowPolicy = u.Z_2.b(arrangement, vertical, composer, 54);
                            int hash = composer.P;
                            G.m0 locals = composer.m();
                            S.o_2 materialized = S.a_2.c(composer, chipModifier);
                            p0.k_2.d.getClass();
                            p0.i_2 constructor = p0.j_2.b;
                            // Every node in this body follows one sequence: X(); then
                            // l(constructor) when composer.O_3 is set, or g0() otherwise; then the
                            // policy, locals and modifier setters. The hash setter runs only when
                            // O_3 is set or K() differs from the hash.
                            composer.X();
                            if (composer.O_3) {
                                composer.l(constructor);
                            } else {
                                composer.g0();
                            }
                            p0.h_2 setPolicy = p0.j_2.f;
                            G.d_2.R(composer, setPolicy, rowPolicy);
                            p0.h_2 setLocals = p0.j_2.e;
                            G.d_2.R(composer, setLocals, locals);
                            p0.h_2 setHash = p0.j_2.g;
                            if (composer.O_3 || !g3.h_2.a(composer.K(), hash)) {
                                n.a_2.g(hash, composer, hash, setHash);
                            }
                            p0.h_2 setModifier = p0.j_2.d;
                            G.d_2.R(composer, setModifier, materialized);
                            composer.U(-1224400529);
                            f3.c_2 onChange = this.onRemove;
                            // The non-short-circuit | makes all four key checks run on every pass,
                            // and the stored action is replaced if any of them returns true.
                            boolean keysChanged = composer.f(onChange) | composer.h(current) | composer.d(index) | composer.h(smartRule);
                            Object editAction = composer.K();
                            if (keysChanged || editAction == empty) {
                                // The only action given the rule's index, which is why index is
                                // among its keys while the × action's keys leave it out.
                                editAction = new RuleEditAction(onChange, current, index, smartRule);
                                composer.d0(editAction);
                            }
                            f3.a_2 onEdit = (f3.a_2) editAction;
                            composer.p(false);
                            // Only the inner text row carries onEdit; the × box gets its own click
                            // handler below.
                            S.o_2 clickable = a.a_2.d0(modifier, false, null, onEdit, 3);
                            u.a0_2 innerPolicy = u.Z_2.b(u.i_2.g(spacing), vertical, composer, 54);
                            int innerHash = composer.P;
                            G.m0 innerLocals = composer.m();
                            S.o_2 innerModifier = S.a_2.c(composer, clickable);
                            composer.X();
                            if (composer.O_3) {
                                composer.l(constructor);
                            } else {
                                composer.g0();
                            }
                            G.d_2.R(composer, setPolicy, innerPolicy);
                            G.d_2.R(composer, setLocals, innerLocals);
                            if (composer.O_3 || !g3.h_2.a(composer.K(), innerHash)) {
                                n.a_2.g(innerHash, composer, innerHash, setHash);
                            }
                            G.d_2.R(composer, setModifier, innerModifier);
                            y0.D_2 labelStyle = AppTypography.label;
                            a.a_2.p(str, labelStyle, null, 0L, 0, null, composer, 48, 60);
                            composer.U(726061537);
                            // The second part is drawn with a.a_2.d and the argument 15 rather
                            // than as label text, and it is skipped when empty.
                            if (str2.length() > 0) {
                                a.a_2.d(str2, 15, null, 0L, 0.0F, composer, 48, 28);
                            }
                            composer.p(false);
                            composer.U(726063718);
                            if (str3.length() > 0) {
                                a.a_2.p(str3, labelStyle, null, 0L, 0, null, composer, 48, 60);
                            }
                            composer.p(false);
                            composer.p(true);
                            // The × box starts from the plain modifier with 28 through layout p,
                            // independent of the chip's own modifier.
                            S.o_2 closeSize = androidx.compose.foundation.layout.a_2.p(modifier, 28);
                            composer.U(-1746271574);
                            boolean removeKeysChanged = composer.f(onChange) | composer.h(current) | composer.h(smartRule);
                            Object removeAction = composer.K();
                            if (removeKeysChanged || removeAction == empty) {
                                // Keyed on the callback, the list and the rule only, and given no
                                // index; the 7 is passed through to RuleListAction as is.
                                removeAction = new RuleListAction(onChange, current, smartRule, 7);
                                composer.d0(removeAction);
                            }
                            f3.a_2 onRemoveRule = (f3.a_2) removeAction;
                            composer.p(false);
                            S.o_2 closeClickable = a.a_2.d0(closeSize, false, null, onRemoveRule, 3);
                            composer.U(1849434622);
                            // SharedLambda(13) has no keys: it is stored only when K() returns
                            // G.l_2.a, and it is then applied to the × box through w0.j_2.a.
                            Object semanticsAction = composer.K();
                            if (semanticsAction == empty) {
                                semanticsAction = new SharedLambda(13);
                                composer.d0(semanticsAction);
                            }
                            f3.c_2 semantics = (f3.c_2) semanticsAction;
                            composer.p(false);
                            S.o_2 closeModifier = w0.j_2.a(closeClickable, semantics);
                            n0.E_2 boxPolicy = u.n_2.e(center, false);
                            int boxHash = composer.P;
                            G.m0 boxLocals = composer.m();
                            S.o_2 boxModifier = S.a_2.c(composer, closeModifier);
                            composer.X();
                            if (composer.O_3) {
                                composer.l(constructor);
                            } else {
                                composer.g0();
                            }
                            G.d_2.R(composer, setPolicy, boxPolicy);
                            G.d_2.R(composer, setLocals, boxLocals);
                            if (composer.O_3 || !g3.h_2.a(composer.K(), boxHash)) {
                                n.a_2.g(boxHash, composer, boxHash, setHash);
                            }
                            G.d_2.R(composer, setModifier, boxModifier);
                            // The × glyph uses body typography adjusted by y0.D_2.a with
                            // h0.c_2.T(16), drawn in the secondaryText color.
                            a.a_2.p("×", y0.D_2.a(AppTypography.body, 0L, h0.c_2.T(16), null, 0L, 0, 0L, 16777213), null,
                                    AppColors.secondaryText, 0, null, composer, 3078, 52);
                            composer.p(true);
                            // This call and the p(true) just above pair, in reverse order, with
                            // the × box and the chip row started in this pass.
                            composer.p(true);
                            index = nextIndex;
                        }
                        composer.p(false);
                        // When rules is empty no "+ Rule" box is drawn, and the row holds only the
                        // active chips.
                        if (!this.rules.isEmpty()) {
                            S.o_2 addSize = androidx.compose.foundation.layout.a_2.g(modifier, 36);
                            composer.U(5004770);
                            Object addAction = composer.K();
                            if (addAction == empty) {
                                // StateLambda(26, state) has no keys: it is built only when K()
                                // returns G.l_2.a.
                                addAction = new StateLambda(26, this.state);
                                composer.d0(addAction);
                            }
                            f3.a_2 onAdd = (f3.a_2) addAction;
                            composer.p(false);
                            // The 36 sizing and the onAdd click are applied first, then h0.c_2.O
                            // with 18, then layout l with 12.
                            S.o_2 addModifier = androidx.compose.foundation.layout.a_2.l(h0.c_2.O(a.a_2.d0(addSize, false, null, onAdd,
                                    3), 18), 12, 0.0F, 2);
                            n0.E_2 addPolicy = u.n_2.e(center, false);
                            int addHash = composer.P;
                            G.m0 addLocals = composer.m();
                            S.o_2 addMaterialized = S.a_2.c(composer, addModifier);
                            p0.k_2.d.getClass();
                            p0.i_2 addConstructor = p0.j_2.b;
                            composer.X();
                            if (composer.O_3) {
                                composer.l(addConstructor);
                            } else {
                                composer.g0();
                            }
                            G.d_2.R(composer, p0.j_2.f, addPolicy);
                            G.d_2.R(composer, p0.j_2.e, addLocals);
                            p0.h_2 addSetHash = p0.j_2.g;
                            if (composer.O_3 || !g3.h_2.a(composer.K(), addHash)) {
                                n.a_2.g(addHash, composer, addHash, addSetHash);
                            }
                            G.d_2.R(composer, p0.j_2.d, addMaterialized);
                            a.a_2.p("+ Rule", AppTypography.label, null, AppColors.accent, 0, null, composer, 3126, 52);
                            composer.p(true);
                        }
                    } else {
                        composer.P();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    u.N_2 flowRow = (u.N_2) scopeArg;
                    G.p_2 composer = (G.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    g3.h_2.e("$this$FlowRow", flowRow);
                    // The same skip test as mode 0, written the other way round.
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        for (SmartRule smartRule : (ArrayList<SmartRule>) this.rules) {
                            // Only the first of the three strings from h0.c_2.A serves as the chip
                            // title here.
                            String title = (String) h0.c_2.A(smartRule).i;
                            // Rules other than the default one need further input, hinted by an ellipsis.
                            if (!g3.h_2.a(smartRule, LikedRule.INSTANCE)) {
                                title = title.concat("…");
                            }
                            float size = 36;
                            composer.U(-1224400529);
                            f3.c_2 onChange = this.onRemove;
                            boolean functionChanged = composer.f(onChange);
                            List current = this.labels;
                            // Keys are the callback, labels and the rule; state is passed into the
                            // action but is not a key.
                            boolean keysChanged = functionChanged | composer.h(current) | composer.h(smartRule);
                            Object remembered = composer.K();
                            if (keysChanged || remembered == G.l_2.a) {
                                RuleChipAction action = new RuleChipAction(onChange, current, smartRule, this.state, 2);
                                composer.d0(action);
                                remembered = action;
                            }
                            f3.a_2 onClick = (f3.a_2) remembered;
                            composer.p(false);
                            a.a_2.a(title, false, size, onClick, composer, 432, 0);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
