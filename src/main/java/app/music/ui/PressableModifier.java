/*
 * Builds a composed modifier that makes an element clickable and scales it down while it is
 * pressed. g remembers three objects across recompositions: an interaction source, a pressed-state
 * holder, and a collector block that links the two. It animates a scale value from the pressed
 * state and applies it through a graphics layer. Then it attaches either plain click or combined
 * long-click handling, and both use that same interaction source.
 */
package app.music.ui;

import app.music.theme.AppMotion;
import app.util.AppUtils;

public final class PressableModifier implements f3.f_2 {
    public final f3.a_2 onLongClick;
    public final boolean enabled;
    public final f3.a_2 onClick;

    public PressableModifier(f3.a_2 onLongClick, boolean enabled, f3.a_2 onClick) {
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object g(Object modifierArg, Object composerArg, Object changedArg) {
        S.o_2 modifier = (S.o_2) modifierArg;
        G.p_2 composer = (G.p_2) composerArg;
        ((Number) changedArg).intValue();
        g3.h_2.e("$this$composed", modifier);
        composer.U(-1276672876);
        composer.U(1849434622);
        Object sourceBlock = composer.K();
        G.V_2 emptyMarker = G.l_2.a;
        // Each remembered slot is created only when the composer returns the empty marker, on
        // first composition. Later passes reuse the stored instance, so the interaction source and
        // pressed state survive recomposition.
        if (sourceBlock == emptyMarker) {
            sourceBlock = new t.h_2();
            composer.d0(sourceBlock);
        }

        t.h_2 interactionSource = (t.h_2) sourceBlock;
        composer.p(false);
        Object pressedBlock = composer.K();
        if (pressedBlock == emptyMarker) {
            // Pressed starts false, and the collector block created next receives this holder
            // together with the interaction source.
            pressedBlock = G.d_2.J(Boolean.FALSE, G.V_2.n);
            composer.d0(pressedBlock);
        }

        G.b0_2 pressed = (G.b0_2) pressedBlock;
        Object collectBlock = composer.K();
        if (collectBlock == emptyMarker) {
            collectBlock = new t.l_2(interactionSource, pressed, null);
            composer.d0(collectBlock);
        }

        G.d_2.e(composer, (f3.e_2) collectBlock, interactionSource);
        boolean reducedMotion = AppUtils.isReducedMotion(composer);
        // Shrink slightly while pressed unless motion is reduced.
        G.S0_2 scale = o.g_2.a(((Boolean) pressed.getValue()).booleanValue() && !reducedMotion ? 0.96f : 1.0f, o.d_2.o(200, 2, AppMotion.easing), "press", composer, 3120);
        composer.U(5004770);
        boolean scaleChanged = composer.f(scale);
        Object layerBlock = composer.K();
        // The layer block is rebuilt whenever the scale state object changes, so the layer always
        // reads the current animation.
        if (scaleChanged || layerBlock == emptyMarker) {
            layerBlock = new StateBlock(4, scale);
            composer.d0(layerBlock);
        }

        f3.c_2 layer = (f3.c_2) layerBlock;
        composer.p(false);
        S.o_2 scaled = androidx.compose.ui.graphics.a_2.a(modifier, layer);
        boolean enabled = this.enabled;
        f3.a_2 onClick = this.onClick;
        f3.a_2 onLongClick = this.onLongClick;
        // With no long-click handler, the plain clickable overload is used. Otherwise the combined
        // overload gets both callbacks. In both cases the interaction source is the one the
        // pressed state watches.
        S.o_2 result = onLongClick == null ? androidx.compose.foundation.a_2.c(scaled, interactionSource, enabled, onClick, 24)
                : androidx.compose.foundation.a_2.d(scaled, interactionSource, enabled, onLongClick, onClick);
        composer.p(false);
        return result;
    }
}
