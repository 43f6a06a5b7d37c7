/*
 * Fills a LazyColumn scope with the home rows in a fixed order: resume, recent, playlists and top.
 * The resume row exists only when a song to resume was captured, and the top row only when
 * topItems is not empty; recent and playlists are always added. Each row is keyed by a distinct
 * string, so the list can keep row identity as rows appear and disappear.
 */
package app.music.ui;

import java.util.ArrayList;

/**
 * Builds the home list: a "resume" row when there is a song to resume, the "recent" and
 * "playlists" rows, and a "top" row when there are top entries.
 */
public final class HomeSectionsBuilder implements kotlin.jvm.functions.Function1 {
    public final app.hq.sound.PlayerUiState pagingState;

    public final app.library.Song resumeItem;

    public final ArrayList topItems;

    public final viewmodel.MusicViewModel viewModel;

    public final app.library.MusicLibrary repository;

    public HomeSectionsBuilder(app.library.Song resumeItem, ArrayList topItems, viewmodel.MusicViewModel viewModel,
            app.hq.sound.PlayerUiState pagingState, app.library.MusicLibrary repository) {
        this.resumeItem = resumeItem;
        this.topItems = topItems;
        this.viewModel = viewModel;
        this.pagingState = pagingState;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object block) {
        lazylist.ListScope block_ = (lazylist.ListScope) block;
        // The receiver must be non-null; the check throws otherwise.
        checks.NullChecks.checkParameterNotNull("$this$LazyColumn", block_);
        app.library.Song resume_ = this.resumeItem;
        viewmodel.MusicViewModel viewModel_ = this.viewModel;
        // With no song to resume, the list starts at the recent row.
        if (resume_ != null) {
            // The resume row gets the view model, the player state and the song to resume.
            PlaylistLambda block$iv = new PlaylistLambda(viewModel_,
                    this.pagingState, resume_, 1);
            lazylist.ListScope.item(block_, "resume", new lambdas.ComposableBlock(-2086400037, block$iv, true), 2);
        }
        EditAction block$iv$1 = new EditAction(2,
                this.repository, viewModel_);
        lazylist.ListScope.item(block_, "recent", new lambdas.ComposableBlock(-1499375872, block$iv$1, true), 2);
        PlaylistSlotContent block$iv$2 = new PlaylistSlotContent(3, viewModel_);
        lazylist.ListScope.item(block_, "playlists", new lambdas.ComposableBlock(214748087, block$iv$2, true), 2);
        // An empty topItems list leaves out the top row entirely rather than drawing an empty one.
        if (!this.topItems.isEmpty()) {
            EditAction block$iv$3 = new EditAction(3, this.topItems,
                    viewModel_);
            lazylist.ListScope.item(block_, "top", new lambdas.ComposableBlock(-1274758702, block$iv$3, true), 2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
