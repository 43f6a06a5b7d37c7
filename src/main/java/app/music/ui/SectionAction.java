/*
 * Composes NowPlayingSection from the view model, library, player state, resume song and padding
 * captured at construction. The composer flags are only type-checked.
 */
package app.music.ui;

/** Composes the now-playing section with the captured values. */
public final class SectionAction implements kotlin.jvm.functions.Function2 {
    public final viewmodel.MusicViewModel viewModel;

    public final app.library.MusicLibrary repository;

    public final app.hq.sound.PlayerUiState pagingState;

    public final app.library.Song resumeItem;

    /**
     * Padding values handed to the section unchanged.
     */
    public final androidx.compose.foundation.layout.PaddingValues playbackState;

    public SectionAction(viewmodel.MusicViewModel viewModel, app.library.MusicLibrary repository,
            app.hq.sound.PlayerUiState pagingState, app.library.Song resumeItem, androidx.compose.foundation.layout.PaddingValues playbackState,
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
        // The changed flags come from a fixed value, not from the invoke argument.
        int changed_ = runtime.ComposeFlags.updateChangedFlags(1);
        androidx.compose.foundation.layout.PaddingValues playbackState_ = this.playbackState;
        widgets.WidgetFunctions.NowPlayingSection(viewModel, repository, pagingState, resumeItem, playbackState_,
                composer_, changed_);
        return kotlin.Unit.INSTANCE;
    }
}
