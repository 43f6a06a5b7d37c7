/*
 * Composes one of two controls for the captured view model and item id. Kinds 0 and 1 draw
 * AlbumSection; kind 2 and every other kind call the other control. All branches pass the same
 * changed flags. The mask constructor argument is not stored.
 */
package app.music.ui;

/**
 * Composes a control for an item of the view model: kinds 0 and 1 use one control, the other
 * kinds another.
 */
public final class PlaybackAction implements kotlin.jvm.functions.Function2 {
    public final viewmodel.MainViewModel viewModel;

    public final long itemId;

    public final int kind;

    public PlaybackAction(viewmodel.MainViewModel viewModel, long itemId, int mask, int kind) {
        // Only 0 and 1 select AlbumSection; any other value, such as 5, takes the default branch.
        this.kind = kind;
        this.viewModel = viewModel;
        this.itemId = itemId;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int kind__ = this.kind;
        runtime.ComposeContext composer_ = (runtime.ComposeContext) composer;
        ((Integer) flags).getClass();
        switch (kind__) {
            // Cases 0 and 1 compose identically.
            case 0:
                int changed_ = runtime.ComposeFlags.updateChangedFlags(1);
                app.album.AlbumUiKt.AlbumSection(viewModel, itemId, composer_, changed_);
                return kotlin.Unit.INSTANCE;
            case 1:
                int changed_1 = runtime.ComposeFlags.updateChangedFlags(1);
                app.album.AlbumUiKt.AlbumSection(viewModel, itemId, composer_, changed_1);
                return kotlin.Unit.INSTANCE;
            // Case 2 and the default compose identically.
            case 2:
                int changed_2 = runtime.ComposeFlags.updateChangedFlags(1);
                android.support.v4.media.session.b_2.z(viewModel, itemId, composer_, changed_2);
                return kotlin.Unit.INSTANCE;
            default:
                int changed_3 = runtime.ComposeFlags.updateChangedFlags(1);
                android.support.v4.media.session.b_2.z(viewModel, itemId, composer_, changed_3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
