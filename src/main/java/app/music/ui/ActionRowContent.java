/*
 * Packs a MainViewModel and a label into a two-argument callback. When the callback is invoked
 * with a composer, it forwards both values to E2.b_2.a, together with the flags from G.d_2.V(1),
 * and returns Unit.
 */
package app.music.ui;

import viewmodel.MainViewModel;

public final class ActionRowContent implements f3.e_2 {
    public final int kind;
    public final MainViewModel source;
    public final String label;

    public ActionRowContent(MainViewModel viewModel, String label, int unused, int kind) {
        this.kind = kind;
        this.source = viewModel;
        this.label = label;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int kind = this.kind;
        G.p_2 composer = (G.p_2) obj;
        // Case 0 and the default branch make the same call with the same arguments, so the value
        // of kind does not change what is rendered.
        switch (kind) {
            case 0: {
                int changed = G.d_2.V(1);
                E2.b_2.a(this.source, this.label, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int changed = G.d_2.V(1);
                E2.b_2.a(this.source, this.label, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
