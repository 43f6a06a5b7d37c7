/*
 * Turns the result of a picker or confirmation into a background cover job handed to the captured
 * scope, choosing the job by kind. Kinds 0 and 1 expect a Uri and build a photo or file loading
 * job; any other kind expects a Boolean and builds the new-photo save job. All three jobs get the
 * same view model and four state holders, so whichever runs reports through the same states.
 */
package app.music.ui;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import viewmodel.MainViewModel;

// Starts the cover job that matches kind once the picker or the confirmation returns.
public final class CoverImportHandler implements f3.c_2
{
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Holds a Context for kinds 0 and 1 and a File for any other kind; the cast in b throws
     * ClassCastException if the wrong type was stored.
     */
    public final Object context;
    public final MainViewModel viewModel;
    public final G.b0_2 activeState;
    public final G.b0_2 doneState;
    public final G.b0_2 failedState;
    public final G.b0_2 confirmSaveState;

    public CoverImportHandler(kotlinx.coroutines.CoroutineScope scope, Object context, MainViewModel viewModel, G.b0_2 activeState, G.b0_2 doneState, G.b0_2 failedState, G.b0_2 confirmSaveState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.context = context;
        this.viewModel = viewModel;
        this.activeState = activeState;
        this.doneState = doneState;
        this.failedState = failedState;
        this.confirmSaveState = confirmSaveState;
    }

    @Override
    public final Object b(Object arg1) {
        switch (this.kind) {
            case 0: {
                Uri uri = (Uri) arg1;
                // A null Uri, as when the picker is closed without a choice, starts no job.
                if (uri != null) {
                    LoadPhotosArtJob job = new LoadPhotosArtJob((Context) this.context, uri, this.viewModel, this.activeState, this.doneState, this.failedState, this.confirmSaveState, null);
                    q3.x_2.q(this.scope, null, job, 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Uri uri2 = (Uri) arg1;
                if (uri2 != null) {
                    LoadFileArtJob job = new LoadFileArtJob((Context) this.context, uri2, this.viewModel, this.activeState, this.doneState, this.failedState, this.confirmSaveState, null);
                    q3.x_2.q(this.scope, null, job, 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                // Unboxing throws NullPointerException if arg1 is null; false starts no job.
                if ((Boolean) arg1) {
                    SaveNewPhotoCoroutine job = new SaveNewPhotoCoroutine((File) this.context, this.viewModel, this.activeState, this.doneState, this.failedState, this.confirmSaveState, null);
                    q3.x_2.q(this.scope, null, job, 3);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
