/*
 * Works in two modes chosen by kind. In kind 0 it fills a LazyColumn for one album with an unkeyed
 * header item, one item per song and an unkeyed footer. In kind 1 it handles an activity result,
 * and only RESULT_OK changes state. The activity and context fields are reused by kind 0 to carry
 * the Album and the PlaySource. Both modes share the tracks, busy and selection holders, which
 * kind 0 passes into each song row and kind 1 resets.
 */
package app.music.ui;

import android.content.Context;

import java.util.List;

/**
 * Kind 0 builds an album's lazy list: a header row, one row per song and a footer row.
 * Kind 1 handles an activity result: when it is OK, the selection is cleared and a
 * "Moved to the trash" message with an Undo action is shown.
 */
public final class LibraryListBuilder implements kotlin.jvm.functions.Function1 {
    public final viewmodel.MusicViewModel viewModel;

    public final runtime.MutableValueHolder selection;

    /**
     * The host activity in kind 1, the Album in kind 0.
     */
    public final Object activity;

    /**
     * The Context in kind 1, the PlaySource in kind 0.
     */
    public final Object context;

    public final runtime.MutableValueHolder tracks;

    public final int kind;

    public final runtime.MutableValueHolder isBusy;

    public LibraryListBuilder(viewmodel.MusicViewModel viewModel, runtime.MutableValueHolder tracks,
            runtime.MutableValueHolder isBusy, runtime.MutableValueHolder selection,
            host.HostActivity activity, android.content.Context context) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.tracks = tracks;
        this.isBusy = isBusy;
        this.selection = selection;
        this.activity = activity;
        this.context = context;
    }

    public LibraryListBuilder(app.library.Album album, viewmodel.MusicViewModel viewModel, app.hq.sound.PlaySource source,
            runtime.MutableValueHolder tracks, runtime.MutableValueHolder isBusy,
            runtime.MutableValueHolder selection) {
        this.kind = 0;
        this.activity = album;
        this.viewModel = viewModel;
        this.context = source;
        this.tracks = tracks;
        this.isBusy = isBusy;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object block) {
        switch (this.kind) {
            case 0:
                lazylist.ListScope block_ = (lazylist.ListScope) block;
                checks.NullChecks.checkParameterNotNull("$this$LazyColumn", block_);
                app.library.Album activity_ = (app.library.Album) this.activity;
                viewmodel.MusicViewModel viewModel_ = this.viewModel;
                // Header row.
                EditAction block$iv_ = new EditAction(0, activity_,
                        viewModel_);
                // The header item has a null key.
                lazylist.ListScope.item(block_, null, new lambdas.ComposableBlock(1736548626, block$iv_, true), 3);

                // One row per song of the album.
                List entries$iv$iv = activity_.songs;
                // The key lambda wraps this selector with the song list, so item keys are derived
                // from the songs themselves.
                SongKeySelector block$iv = new SongKeySelector(0,
                        (byte) 0);
                // The item count is taken once from the album's song list, and the same list backs
                // the keys, the content types and the rows.
                int size$iv = (int) entries$iv$iv.size();
                adapters.KeyedLambda block$iv$1 = new adapters.KeyedLambda(11, block$iv, entries$iv$iv);
                SongTypeSelector block$iv$2 = new SongTypeSelector(0, entries$iv$iv);

                app.hq.sound.PlaySource context_ = (app.hq.sound.PlaySource) this.context;
                runtime.MutableValueHolder isBusy_ = this.isBusy;
                runtime.MutableValueHolder selection_ = this.selection;
                runtime.MutableValueHolder tracks_ = this.tracks;
                // Each row gets the album, the view model, the play source and the three shared
                // holders.
                TrackRowContent block$iv$3 = new TrackRowContent(entries$iv$iv, activity_, (viewmodel.MainViewModel) viewModel_, context_,
                        (G.b0_2) tracks_, (G.b0_2) isBusy_, (G.b0_2) selection_);
                block_.items(size$iv, block$iv$1, block$iv$2,
                        new lambdas.ComposableBlock(-1091073711, block$iv$3, true));

                // The album footer.
                PlaylistSlotContent block$iv$4 = new PlaylistSlotContent(0, activity_);
                // The footer item is unkeyed like the header and always comes after the last song.
                lazylist.ListScope.item(block_, null, new lambdas.ComposableBlock(274660155, block$iv$4, true), 3);
                return kotlin.Unit.INSTANCE;
            default:
                results.ActivityOutcome r_ = (results.ActivityOutcome) block;
                // The result must be non-null; the check throws otherwise.
                checks.NullChecks.checkParameterNotNull("r", r_);
                // -1 is the OK result code.
                if (r_.resultCode == -1) {
                    // The current track list is captured before any reset, so the undo action
                    // keeps its own reference.
                    List songs_ = (List) this.tracks.getValue();
                    runtime.MutableValueHolder isBusy_1 = this.isBusy;
                    runtime.MutableValueHolder selection_1 = this.selection;
                    // Busy is cleared and the selection emptied only for an OK result.
                    isBusy_1.setValue(Boolean.FALSE);
                    selection_1.setValue(collections.NoItems.INSTANCE);
                    host.HostActivity activity_1 = (host.HostActivity) this.activity;
                    android.content.Context context_1 = (android.content.Context) this.context;
                    // Action behind the message's "Undo".
                    PlaylistAction block$iv$5 = new PlaylistAction(activity_1,
                            context_1, songs_);
                    // Other result codes skip this block, so no message is shown and no state
                    // changes.
                    this.viewModel.showMessage("Moved to the trash", "Undo", (kotlin.jvm.functions.Function0) block$iv$5);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
