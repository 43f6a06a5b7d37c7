/*
 * Captures every value the result step needs at construction and, when an activity result arrives
 * through b, either forwards all of them in one call or posts a message to the view model. No
 * field is reassigned after construction, so each result is handled with the same captured
 * objects.
 */
package app.music.ui;

import android.content.Context;

import java.util.ArrayList;

import app.library.Album;
import app.library.Song;
import viewmodel.MainViewModel;

// Applies the changes when the activity returned RESULT_OK (-1), else reports that nothing changed.
public final class ActivityResultHandler implements f3.c_2
{
    public final MainViewModel viewModel;
    /**
     * selectedIds is a raw ArrayList passed along by reference; no copy is made here.
     */
    public final ArrayList selectedIds;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final G.b0_2 artworkSource;
    public final G.b0_2 artworkState;
    public final G.b0_2 activityState;
    public final G.b0_2 coverState;
    public final Song song;
    public final Album album;
    public final G.b0_2 selectionState;
    public final Context context;
    public final G.b0_2 queryState;
    public final G.b0_2 resultState;
    public final e.i_2 coverRequest;
    public final G.f0_2 sortOrder;

    public ActivityResultHandler(MainViewModel viewModel, G.b0_2 artworkSource, G.b0_2 artworkState, G.b0_2 activityState, G.b0_2 coverState, G.b0_2 selectionState, G.b0_2 queryState, G.b0_2 resultState, G.f0_2 sortOrder, Album album,
            Song song, Context context, e.i_2 coverRequest, ArrayList selectedIds, kotlinx.coroutines.CoroutineScope scope) {
        this.viewModel = viewModel;
        this.selectedIds = selectedIds;
        this.scope = scope;
        this.artworkSource = artworkSource;
        this.artworkState = artworkState;
        this.activityState = activityState;
        this.coverState = coverState;
        this.song = song;
        this.album = album;
        this.selectionState = selectionState;
        this.context = context;
        this.queryState = queryState;
        this.resultState = resultState;
        this.coverRequest = coverRequest;
        this.sortOrder = sortOrder;
    }

    @Override
    public final Object b(Object obj) {
        g.a_2 activityResult = (g.a_2) obj;
        g3.h_2.e("r", activityResult);
        // Only the exact code -1 applies the changes; any other code, including 0 for a cancelled
        // activity, goes to the message branch.
        if (activityResult.i == -1) {
            // Arguments follow the constructor's parameter order exactly, so adding a captured
            // value means changing the constructor, a field and this call together.
            android.support.v4.media.session.b_2.L(this.viewModel, this.artworkSource, this.artworkState, this.activityState, this.coverState, this.selectionState, this.queryState, this.resultState, this.sortOrder, this.album, this.song, this.context, this.coverRequest, this.selectedIds, this.scope);
        }
        else {
            this.viewModel.showMessage("Nothing was changed", null, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
