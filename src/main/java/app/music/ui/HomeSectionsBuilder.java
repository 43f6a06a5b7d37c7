package app.music.ui;

import java.util.ArrayList;

/**
 * Builds the home list: a "resume" row when there is a song to resume, the "recent" and
 * "playlists" rows, and a "top" row when there are top entries.
 */
public final class HomeSectionsBuilder implements functions.OneArgCallback {
    public final playerstate.QueueState pagingState;

    public final model.Song resumeItem;

    public final ArrayList topItems;

    public final viewmodel.MusicViewModel viewModel;

    public final model.SongLibrary repository;

    public HomeSectionsBuilder(model.Song resumeItem, ArrayList topItems, viewmodel.MusicViewModel viewModel,
            playerstate.QueueState pagingState, model.SongLibrary repository) {
        this.resumeItem = resumeItem;
        this.topItems = topItems;
        this.viewModel = viewModel;
        this.pagingState = pagingState;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object block) {
        lazylist.ListScope block_ = (lazylist.ListScope) block;
        checks.NullChecks.checkParameterNotNull("$this$LazyColumn", block_);
        model.Song resume_ = this.resumeItem;
        viewmodel.MusicViewModel viewModel_ = this.viewModel;
        // Only "resume" and "top" are optional. "recent" and "playlists" are always added, so the
        // list is never empty.
        if (resume_ != null) {
            ResumeSectionContent block$iv = new ResumeSectionContent(viewModel_,
                    this.pagingState, resume_, 1);
            lazylist.ListScope.item(block_, "resume", new lambdas.ComposableBlock(-2086400037, block$iv, true), 2);
        }
        SectionContent block$iv$1 = new SectionContent(2,
                this.repository, viewModel_);
        lazylist.ListScope.item(block_, "recent", new lambdas.ComposableBlock(-1499375872, block$iv$1, true), 2);
        ExtraSectionContent block$iv$2 = new ExtraSectionContent(3, viewModel_);
        lazylist.ListScope.item(block_, "playlists", new lambdas.ComposableBlock(214748087, block$iv$2, true), 2);
        // An empty top list skips the row instead of showing it empty.
        if (!this.topItems.isEmpty()) {
            SectionContent block$iv$3 = new SectionContent(3, this.topItems,
                    viewModel_);
            lazylist.ListScope.item(block_, "top", new lambdas.ComposableBlock(-1274758702, block$iv$3, true), 2);
        }
        return core.UnitValue.INSTANCE;
    }
}
