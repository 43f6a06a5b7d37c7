/*
 * Re-invokes MusicUtils.NowPlayingSheet with the captured view model, two booleans, the label
 * string and three callbacks, so the sheet can be drawn again with the same inputs.
 */
package app.music.ui;

import app.music.MusicUtils;

import viewmodel.MainViewModel;

public final class ShareSettingsContent implements f3.e_2 {
    public final boolean contentDescription;
    public final f3.a_2 label;
    public final String onLabel;
    public final MainViewModel viewModel;
    public final boolean visible;
    public final f3.a_2 zoom;
    public final f3.c_2 weight;

    /**
     * The changed argument is not stored; h always uses its own fixed flag value instead.
     */
    public ShareSettingsContent(MainViewModel mainViewModel, boolean contentDescription, String onLabel, boolean visible, f3.a_2 label, f3.a_2 zoom, f3.c_2 weight, int changed) {
        this.viewModel = mainViewModel;
        this.contentDescription = contentDescription;
        this.onLabel = onLabel;
        this.visible = visible;
        this.label = label;
        this.zoom = zoom;
        this.weight = weight;
    }

    @Override
    public final Object h(Object composerArg, Object changed) {
        G.p_2 composer = (G.p_2) composerArg;
        // A constant 196609 is passed through G.d_2.V on every call, whatever flags arrive in the
        // second argument.
        int updatedFlags = G.d_2.V(196609);
        MusicUtils.NowPlayingSheet(this.viewModel, this.contentDescription, this.onLabel, this.visible, this.label, this.zoom, this.weight, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
