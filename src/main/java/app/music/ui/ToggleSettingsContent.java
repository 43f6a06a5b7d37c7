/*
 * Re-invokes the composable b_2.t with two captured booleans and two callbacks, passing a fixed 7
 * through G.d_2.V as flags; the changed constructor argument is not kept.
 */
package app.music.ui;

public final class ToggleSettingsContent implements f3.e_2 {
    public final boolean checked;
    public final f3.a_2 enabled;
    public final boolean label;
    public final f3.a_2 onLabel;

    public ToggleSettingsContent(boolean label, boolean checked, f3.a_2 enabled, f3.a_2 onLabel, int changed) {
        this.label = label;
        this.checked = checked;
        this.enabled = enabled;
        this.onLabel = onLabel;
    }

    @Override
    public final Object h(Object composerArg, Object changed) {
        G.p_2 composer = (G.p_2) composerArg;
        int updatedFlags = G.d_2.V(7);
        android.support.v4.media.session.b_2.t(this.label, this.checked, this.enabled, this.onLabel, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
