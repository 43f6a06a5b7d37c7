/*
 * Turns a picker or input result into background work, choosing the job by kind: 0 reads text from
 * a Uri into a holder, 1 saves lyrics text for a Song, 2 saves a playlist to a Uri, and any other
 * kind writes pending folder-art bytes to a Uri. Each job is built with the shared MainViewModel
 * and handed to q3.x_2.q together with the stored scope. The constructors fix kind, and b casts
 * context and target according to it, so a constructor and the kind it sets must agree.
 */
package app.music.ui;

import android.content.Context;
import android.net.Uri;

import app.library.Song;

import viewmodel.MainViewModel;
import viewmodel.PlaylistView;

/**
 * Kind is fixed at construction: the general constructor takes any kind, the playlist one sets 2
 * and the folder-art one sets 3, which reaches the default branch of b.
 */
public final class ActionHandler implements f3.c_2 {
    public final Object context;
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Object target;
    public final MainViewModel viewModel;

    /**
     * Used for kinds 0 and 1. For kind 1, context must be a Song and target must also satisfy the
     * G.f0_2 cast in b.
     */
    public ActionHandler(kotlinx.coroutines.CoroutineScope coroutineScope, MainViewModel mainViewModel, Object context, G.b0_2 holder, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.viewModel = mainViewModel;
        this.context = context;
        this.target = holder;
    }

    public ActionHandler(kotlinx.coroutines.CoroutineScope coroutineScope, MainViewModel mainViewModel, PlaylistView playlistView, Context context) {
        this.kind = 2;
        this.scope = coroutineScope;
        this.viewModel = mainViewModel;
        this.target = playlistView;
        this.context = context;
    }

    public ActionHandler(kotlinx.coroutines.CoroutineScope coroutineScope, G.b0_2 holder, MainViewModel mainViewModel, Context context) {
        this.kind = 3;
        this.scope = coroutineScope;
        this.target = holder;
        this.viewModel = mainViewModel;
        this.context = context;
    }

    @Override
    public final Object b(Object value) {
        switch (this.kind) {
            case 0: {
                Uri uri = (Uri) value;
                if (uri != null) {
                    Object target = this.target;
                    Object context = this.context;
                    // A null Uri starts no job; kind 0 then only returns Unit.
                    q3.x_2.q((kotlinx.coroutines.CoroutineScope) this.scope, null, new ReadTextCoroutine(this.viewModel, (Context) context, uri, (G.b0_2) target, null), 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                String text = (String) value;
                // Kind 1 passes the text on without any null check, unlike the Uri branches.
                q3.x_2.q(this.scope, null, new SaveLyricsJob(this.viewModel, (Song) this.context, text, (G.f0_2) this.target, null), 3);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Uri uri = (Uri) value;
                if (uri != null) {
                    Object target = this.target;
                    Object context = this.context;
                    q3.x_2.q((kotlinx.coroutines.CoroutineScope) this.scope, null, new SavePlaylistCoroutine(this.viewModel, (PlaylistView) target, (Context) context, uri, null), 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Uri uri = (Uri) value;
                G.b0_2 holder = (G.b0_2) this.target;
                byte[] bytes = (byte[]) holder.getValue();
                // The holder is cleared before the Uri is checked, so a null Uri still drops the
                // pending bytes and starts no job.
                holder.setValue(null);
                if (!(uri == null || bytes == null)) {
                    q3.x_2.q(this.scope, null, new SaveFolderArtJob(this.viewModel, (Context) this.context, uri, bytes, null), 3);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
