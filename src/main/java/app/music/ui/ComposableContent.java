/*
 * Supplies five composable bodies through one three-argument entry point, chosen by the type fixed
 * at construction, and each reads the one state holder given to the constructor. Type 0 draws a
 * rounded toast row with the ToastMsg text and, when the message carries an action, a tappable
 * upper-cased label. Types 1 and the default show a pill label that switches on a Boolean state.
 * Type 2 overlays a "1" on a circle button when the player's repeat value is 1, and type 3
 * animates a top-bar slot in and out from a Boolean. The holder's current value must match the
 * case: a Boolean for 1, 3 and the default, a ToastMsg for 0 and a PlayerUiState for 2.
 */
package app.music.ui;

import app.hq.sound.PlayerUiState;
import app.util.AppUtils;
import java.util.Locale;
import theme.AppColors;
import theme.AppTypography;
import viewmodel.PlaybackActionLambda;
import viewmodel.ToastMsg;

public final class ComposableContent implements f3.f_2 {
    public final int type;
    /**
     * Shared by every case but cast differently in each, so a holder of the wrong kind fails with
     * ClassCastException when its value is read.
     */
    public final G.b0_2 state;

    public ComposableContent(int type, G.b0_2 state) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        S.l_2 modifier = S.l_2.a;
        // Value ORed into case 2's flags when f reports no change for the scope; otherwise 4 is
        // ORed in.
        int unchangedFlag = 2;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        G.S0_2 stateHolder = this.state;
        switch (this.type) {
            case 0:
                n.w_2 visibilityScope = (n.w_2) obj;
                G.p_2 composer = (G.p_2) obj2;
                ((Number) obj3).intValue();
                g3.h_2.e("$this$AnimatedVisibility", visibilityScope);
                // A box of 48 clipped to corner 20, then given the surface background, then padded
                // by 16 and 6; each step wraps the previous modifier, so the order of these three
                // lines sets the drawing order.
                S.o_2 clipped = AppUtils.withGraphicsLayer(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.a, 48, Float.NaN), A.e_2.a(20));
                S.o_2 background = androidx.compose.foundation.a_2.a(AppColors.surface, clipped);
                S.o_2 padded = androidx.compose.foundation.layout.a_2.k(background, 16, 6);
                S.b_2 alignment = S.b_2.s;
                // Row policy with 12 spacing, which separates the message text from the action
                // label.
                u.a0_2 rowPolicy = u.Z_2.b(u.i_2.g(12), alignment, composer, 54);
                int hash = composer.P;
                G.m0 locals = composer.m();
                S.o_2 materialized = S.a_2.c(composer, padded);
                p0.k_2.d.getClass();
                p0.i_2 constructor = p0.j_2.b;
                // Opens the row's node: l(constructor) runs while the composer is inserting and g0
                // otherwise; this opening is closed by the p(true) before the return, and the
                // inner action box repeats the same sequence with its own p(true).
                composer.X();
                if (composer.O_3) {
                    composer.l(constructor);
                } else {
                    composer.g0();
                }
                G.d_2.R(composer, p0.j_2.f, rowPolicy);
                G.d_2.R(composer, p0.j_2.e, locals);
                p0.h_2 setHash = p0.j_2.g;
                // The stored hash is rewritten only while inserting or when K() holds a different
                // value, so an unchanged hash costs no write.
                if (composer.O_3 || !g3.h_2.a(composer.K(), Integer.valueOf(hash))) {
                    n.a_2.g(hash, composer, hash, setHash);
                }
                G.d_2.R(composer, p0.j_2.d, materialized);
                String text = ((ToastMsg) stateHolder.getValue()).text;
                y0.D_2 textStyle = y0.D_2.a(AppTypography.body, 0L, h0.c_2.T(14), null, 0L, 0, 0L, 16777213);
                S.o_2 textModifier = u.b0_2.a();
                long textColor = AppColors.text;
                AppUtils.StyledText(text, textStyle, textModifier, textColor, 0, null, composer, 3072, 48);
                PlaybackActionLambda playbackActionLambda = ((ToastMsg) stateHolder.getValue()).action;
                // Opens a group around the optional action, closed by p(false) after the if, so
                // the slot exists whether or not the message has an action.
                composer.U(-182557578);
                if (playbackActionLambda != null) {
                    // A box of 36 whose click runs the ToastMsg's action lambda.
                    S.o_2 clickable = AppUtils.clickable(androidx.compose.foundation.layout.a_2.h(modifier, 36, Float.NaN), false, null, playbackActionLambda, 3);
                    n0.E_2 boxPolicy = u.n_2.e(S.b_2.m, false);
                    int actionHash = composer.P;
                    G.m0 actionLocals = composer.m();
                    S.o_2 actionMaterialized = S.a_2.c(composer, clickable);
                    composer.X();
                    if (composer.O_3) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    G.d_2.R(composer, p0.j_2.f, boxPolicy);
                    G.d_2.R(composer, p0.j_2.e, actionLocals);
                    if (composer.O_3 || !g3.h_2.a(composer.K(), Integer.valueOf(actionHash))) {
                        n.a_2.g(actionHash, composer, actionHash, setHash);
                    }
                    G.d_2.R(composer, p0.j_2.d, actionMaterialized);
                    String label = ((ToastMsg) stateHolder.getValue()).actionLabel;
                    // A missing label falls back to "Undo"; a label "retry" is shown as "RETRY".
                    if (label == null) {
                        label = "Undo";
                    }
                    // Locale.ROOT keeps the upper-casing the same on every device locale, so a
                    // Turkish locale does not turn "i" into a dotted capital.
                    String upperLabel = label.toUpperCase(Locale.ROOT);
                    g3.h_2.d("toUpperCase(...)", upperLabel);
                    AppUtils.StyledText(upperLabel, y0.D_2.a(AppTypography.button, 0L, h0.c_2.T(12), D0.u_2.o, 0L, 0, 0L, 16777209), null, textColor, 0, null, composer, 3072, 52);
                    composer.p(true);
                }
                composer.p(false);
                composer.p(true);
                return unit;
            case 1:
                u.b0_2 pillScope = (u.b0_2) obj;
                G.p_2 composer2 = (G.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                g3.h_2.e("$this$Pill", pillScope);
                // Emits unless the flags read 16 under mask 17 and B() is true; in that case it
                // calls P and emits nothing.
                if ((changed & 17) != 16 || !composer2.B()) {
                    // True shows "Looking…", false shows "Find lyrics".
                    AppUtils.StyledText(((Boolean) stateHolder.getValue()).booleanValue() ? "Looking…" : "Find lyrics", AppTypography.label, null, AppColors.text, 0, null, composer2, 3120, 52);
                } else {
                    composer2.P();
                }
                return unit;
            case 2:
                u.r_2 boxScope = (u.r_2) obj;
                G.p_2 composer3 = (G.p_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                g3.h_2.e("$this$CircleButton", boxScope);
                // Fills the scope's change bits only when the caller left them unset.
                if ((changed2 & 6) == 0) {
                    changed2 |= composer3.f(boxScope) ? 4 : unchangedFlag;
                }
                if ((changed2 & 19) != 18 || !composer3.B()) {
                    // Only a repeat value of exactly 1 shows the badge; 0, 2 or any other value
                    // leave the button bare.
                    boolean repeatOne = ((PlayerUiState) stateHolder.getValue()).repeat == 1;
                    if (repeatOne) {
                        S.o_2 aligned = boxScope.a(modifier, S.b_2.k);
                        AppUtils.StyledCaption("1", 13, androidx.compose.foundation.layout.a_2.n(aligned, 0.0f, 3, 5, 0.0f, 9), AppColors.text, 0.0f, composer3, 3126, 16);
                    }
                } else {
                    composer3.P();
                }
                return unit;
            case 3:
                u.b0_2 topBarScope = (u.b0_2) obj;
                G.p_2 composer4 = (G.p_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                g3.h_2.e("$this$TopBar", topBarScope);
                if ((changed3 & 6) == 0) {
                    changed3 |= composer4.f(topBarScope) ? 4 : 2;
                }
                if ((changed3 & 19) != 18 || !composer4.B()) {
                    // Unboxing a null Boolean here throws NullPointerException.
                    boolean visible = (Boolean) stateHolder.getValue();
                    // Enter gets 200 and exit 400 as the first argument of the same spec builder,
                    // so the two transitions run for different lengths.
                    n.K_2 enter = n.F_2.a(o.d_2.o(200, 6, null), 2);
                    n.L_2 exit = n.F_2.b(o.d_2.o(400, 6, null), 2);
                    O.a_2 content = ComposableLambdas.content;
                    // Only the caller's flag bits under mask 14 are forwarded, ORed with a fixed
                    // constant, together with the shared content lambda.
                    androidx.compose.animation.a_2.b(topBarScope, visible, null, enter, exit, content, composer4, changed3 & 14 | 1600512);
                } else {
                    composer4.P();
                }
                return unit;
            default:
                // Every type other than 0 to 3 lands here and renders the rescan pill.
                u.b0_2 rescanScope = (u.b0_2) obj;
                G.p_2 composer5 = (G.p_2) obj2;
                int changed4 = ((Number) obj3).intValue();
                g3.h_2.e("$this$Pill", rescanScope);
                if ((changed4 & 17) != 16 || !composer5.B()) {
                    // True shows "Scanning…", false shows "Rescan now", in the label style set to
                    // size 14.
                    AppUtils.StyledText(((Boolean) stateHolder.getValue()).booleanValue() ? "Scanning…" : "Rescan now", y0.D_2.a(AppTypography.label, 0L, h0.c_2.T(14), null, 0L, 0, 0L, 16777213), null, AppColors.text, 0, null, composer5, 3072, 52);
                } else {
                    composer5.P();
                }
                return unit;
        }
    }
}
