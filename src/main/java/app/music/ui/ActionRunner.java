/*
 * Runs one no-argument UI action chosen by kind. The four Object fields are filled differently for
 * each kind, and the matching switch branch casts them back to the types it needs. Kinds 0 to 3
 * start playback of an album, an artist, a sorted list or a search result. Kind 4 starts a guarded
 * background task, kind 5 toggles a genre filter, and kind 6 opens the camera. Kind 7, and any
 * unknown kind, resets the selection state. Every branch returns Unit, so a caller only needs to
 * invoke it.
 */
package app.music.ui;

import kotlin.NoWhenBranchMatchedException;
import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * No-argument actions for several screens; [kind] selects the action and how the four
 * captured values are read.
 */
public final class ActionRunner implements functions.NoArgCallback {
    /**
     * Holds the view model for kinds 0, 1, 3, 4 and 6, the Function1 that receives the sorted list
     * for kind 2, the picked choice for kind 5 and the action-name holder for kind 7.
     */
    public final Object state;

    /**
     * Holds the Album (kind 0), the Artist (1), the song list to sort (2), the SearchResult (3),
     * the coroutine scope (4), the current filter value (5), the host activity (6) or the
     * pending-item holder (7).
     */
    public final Object action;

    /**
     * Holds the PlaySource (kinds 0 and 1), the SongOrder (2), the SongMatches (3), the trash-name
     * holder (4), the dialog-visible holder (5), the Context (6) or the select-mode holder (7).
     */
    public final Object payload;

    /**
     * Holds the shuffle flag holder (kinds 0 and 1), a Boolean holder cleared after sorting (2),
     * the search query holder (3), the busy flag (4), the filter state (5), the image File (6) or
     * the selection holder (7).
     */
    public final Object extra;

    /**
     * Selects the switch branch; values 0 to 6 have their own branch, and every other value runs
     * the reset in the default branch.
     */
    public final int kind;

    /**
     * Generic constructor for kinds 0 to 3, which have no dedicated one; each argument lands in
     * the field of the same name, so the caller must place values where that kind's branch reads
     * them.
     */
    public ActionRunner(Object state, Object action, Object payload, runtime.MutableValueHolder extra, int kind) {
        this.kind = kind;
        this.state = state;
        this.action = action;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Kind 4 stores the scope in action, the busy flag in extra, the view model in state and the
     * trash-name holder in payload.
     */
    public ActionRunner(kotlinx.coroutines.CoroutineScope scope, runtime.MutableValueHolder isBusy,
            viewmodel.MusicViewModel viewModel, runtime.TrackedValueHolder trashPlaylistName) {
        this.kind = 4;
        this.action = scope;
        this.extra = isBusy;
        this.state = viewModel;
        this.payload = trashPlaylistName;
    }

    /**
     * Kind 6 stores the activity in action, the context in payload and the target File in extra.
     */
    public ActionRunner(host.HostActivity activity, Context context, java.io.File imageFile,
            viewmodel.MusicViewModel viewModel) {
        this.kind = 6;
        this.action = activity;
        this.payload = context;
        this.extra = imageFile;
        this.state = viewModel;
    }

    /**
     * Kind 5 keeps the picked choice in state and the current value in action.
     */
    public ActionRunner(String choice, String current, runtime.MutableValueHolder filterState,
            runtime.MutableValueHolder dialogVisible) {
        this.kind = 5;
        this.state = choice;
        this.action = current;
        this.extra = filterState;
        this.payload = dialogVisible;
    }

    public ActionRunner(runtime.MutableValueHolder selectionState, runtime.MutableValueHolder actionName,
            runtime.MutableValueHolder pendingItem, runtime.MutableValueHolder selectMode) {
        this.kind = 7;
        this.extra = selectionState;
        this.state = actionName;
        this.action = pendingItem;
        this.payload = selectMode;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    List songs = ((app.library.Album) this.action).songs;
                    runtime.ValueHolder shuffleState = (runtime.MutableValueHolder) this.extra;
                    // Shuffle on gives start index -1 and shuffle true; shuffle off gives index 0
                    // and shuffle false, so playback starts from the first song.
                    int startIndex = ((Boolean) shuffleState.getValue()).booleanValue() ? -1 : 0; // -1 when shuffling
                    boolean shuffle = (Boolean) shuffleState.getValue();
                    app.hq.sound.PlaySource source = (app.hq.sound.PlaySource) this.payload;
                    viewmodel.MusicViewModel viewModel = (viewmodel.MusicViewModel) this.state;
                    viewModel.playSongs(songs, startIndex, source, shuffle);
                    // Shown only after the queue is set, so the player opens on the new songs.
                    viewModel.setPlayerShown(true);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    List songs = ((app.library.Artist) this.action).songs;
                    runtime.ValueHolder shuffleState = (runtime.MutableValueHolder) this.extra;
                    int startIndex = ((Boolean) shuffleState.getValue()).booleanValue() ? -1 : 0;
                    boolean shuffle = (Boolean) shuffleState.getValue();
                    app.hq.sound.PlaySource source = (app.hq.sound.PlaySource) this.payload;
                    viewmodel.MusicViewModel viewModel = (viewmodel.MusicViewModel) this.state;
                    viewModel.playSongs(songs, startIndex, source, shuffle);
                    viewModel.setPlayerShown(true);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    // Sorts the captured list by the captured SongOrder, passes the result to the
                    // callback, then sets the Boolean holder to false.
                    List sorted = collections.CollectionUtils.sortedWith((List) this.action,
                            (model.SongOrder) this.payload);
                    ((kotlin.jvm.functions.Function1) this.state).invoke(sorted);
                    ((runtime.MutableValueHolder) this.extra).setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    runtime.ValueHolder query = (runtime.MutableValueHolder) this.extra;
                    String name_ = (String) query.getValue();
                    viewmodel.MusicViewModel viewModel_1 = (viewmodel.MusicViewModel) this.state;
                    // The query is recorded before playback, whichever result type was tapped.
                    viewModel_1.recordSearch(name_);
                    model.SearchResult target_ = (model.SearchResult) this.action;
                    if (target_ instanceof model.AlbumResult) {
                        app.library.Album a_ = ((model.AlbumResult) target_).album;
                        viewModel_1.playSongs(a_.songs, 0, new app.hq.sound.PlaySource("album", a_.title, a_.id), false);
                    } else if (target_ instanceof model.SongsResult) {
                        model.SongMatches matches_ = (model.SongMatches) this.payload;
                        // The label is the trimmed query in curly quotes, so a query of "  jazz "
                        // gives “jazz”; search and artist sources use id -1, while album sources
                        // use the album's id.
                        app.hq.sound.PlaySource id_1 = new app.hq.sound.PlaySource("search",
                                strings.Concat.concat("\u201c",
                                        textutil.StringUtils.trim((String) query.getValue()).toString(), "\u201d"),
                                -1L);
                        viewModel_1.playSongs(matches_.songs, 0, id_1, false);
                    } else {
                        // SearchResult is expected to be one of these three types; any other type
                        // throws here before the player is shown.
                        if (!(target_ instanceof model.ArtistResult)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        app.library.Artist a_1 = ((model.ArtistResult) target_).artist;
                        viewModel_1.playSongs(a_1.songs, 0, new app.hq.sound.PlaySource("artist", a_1.name, -1L), false);
                    }
                    viewModel_1.setPlayerShown(true);
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    runtime.MutableValueHolder isBusy = (runtime.MutableValueHolder) this.extra;
                    // Ignored while a previous run is still busy.
                    if (!((Boolean) isBusy.getValue()).booleanValue()) {
                        // Nothing is launched while the busy flag is true; the flag holder is
                        // handed to the task together with the view model and the trash-name
                        // holder.
                        BackgroundTask task_ = new BackgroundTask((viewmodel.MusicViewModel) this.state,
                                isBusy, (runtime.TrackedValueHolder) this.payload, null);
                        coroutines.Launcher.launch((kotlinx.coroutines.CoroutineScope) this.action, null, task_, 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    app.library.FilterType genre_ = app.library.FilterType.Genre;
                    String current_ = (String) this.action;
                    String choice_ = (String) this.state;
                    // Picking the current choice again clears it.
                    String newValue_ = textutil.StringMatching.sameText(choice_, current_) ? "" : choice_;
                    // The filter is applied to the Genre type, and the dialog is hidden afterwards
                    // in either case.
                    android.support.v4.media.session.b_2.K((runtime.MutableValueHolder) this.extra, genre_, newValue_);
                    ((runtime.MutableValueHolder) this.payload).setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    host.HostActivity activity_ = (host.HostActivity) this.action;
                    Context context_1 = (Context) this.payload;
                    java.io.File file_ = (java.io.File) this.extra;
                    kotlin.Unit unit_ = kotlin.Unit.INSTANCE;
                    Object outcome_;
                    try {
                        // Any Throwable from building the URI, from its null check or from
                        // launching the camera is turned into a failure value instead of escaping
                        // invoke.
                        Uri uri_ = FileProvider.d(context_1, file_);
                        checks.NullChecks.checkExpressionNotNull("getUriForFile(...)", uri_);
                        activity_.launchCamera(uri_);
                        outcome_ = unit_;
                    } catch (Throwable error_) {
                        outcome_ = support.ResultSupport.createFailure(error_);
                    }
                    // Every failure gets the same message, and Unit is returned whether or not the
                    // launch worked.
                    if (core.Results.exceptionOrNull(outcome_) != null) {
                        ((viewmodel.MusicViewModel) this.state).showMessage("No camera app on this phone", null, null);
                    }
                    return unit_;
                }
            // Clears the selection, the action name and the pending item, in that order, before
            // select mode is updated.
            default:
                ((runtime.MutableValueHolder) this.extra).setValue(model.EmptySelection.INSTANCE);
                ((runtime.MutableValueHolder) this.state).setValue("none");
                ((runtime.MutableValueHolder) this.action).setValue(null);
                android.support.v4.media.session.b_2.G((runtime.MutableValueHolder) this.payload,
                        false);
                return kotlin.Unit.INSTANCE;
        }
    }
}
