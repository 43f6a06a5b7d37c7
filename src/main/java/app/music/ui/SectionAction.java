package app.music.ui;

/** Composes the now-playing section with the captured values. */
public final class SectionAction implements functions.TwoArgCallback {
    public final viewmodel.MusicViewModel viewModel;

    public final model.SongLibrary repository;

    public final playerstate.QueueState pagingState;

    public final model.Song resumeItem;

    public final insets.InsetValues playbackState;

    /**
     * changedMask is accepted but not stored.
     */
    public SectionAction(viewmodel.MusicViewModel viewModel, model.SongLibrary repository,
            playerstate.QueueState pagingState, model.Song resumeItem, insets.InsetValues playbackState,
            int changedMask) {
        this.viewModel = viewModel;
        this.repository = repository;
        this.pagingState = pagingState;
        this.resumeItem = resumeItem;
        this.playbackState = playbackState;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        runtime.ComposeContext composer_ = (runtime.ComposeContext) composer;
        ((Integer) flags).getClass();
        int changed_ = runtime.ComposeFlags.updateChangedFlags(1);
        insets.InsetValues playbackState_ = this.playbackState;
        widgets.WidgetFunctions.NowPlayingSection(viewModel, repository, pagingState, resumeItem, playbackState_,
                composer_, changed_);
        return core.UnitValue.INSTANCE;
    }
}
