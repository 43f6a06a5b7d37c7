/*
 * Writes a playlist's songs, converted by PlaylistFormat.toText, to the Uri given at construction
 * through the Context's content resolver. The call h builds a fresh copy through i, storing the
 * scope in result, and then runs m on it. m yields a Boolean: true when opening, writing and
 * closing all finish, false when any of them throws.
 */
package app.music.ui;

import android.content.Context;
import android.net.Uri;

import java.io.OutputStream;

import app.library.PlaylistFormat;

import app.music.MusicUtils;

import viewmodel.PlaylistView;

public final class ExportToFileAction extends X2.i_2 implements f3.e_2 {
    public Object result;
    public final Context $this_handler;
    public final Uri $uri;
    public final PlaylistView $info;

    public ExportToFileAction(Context context, Uri uri, PlaylistView playlistView, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_handler = context;
        this.$uri = uri;
        this.$info = playlistView;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        // Each call works on a new instance from i, so the captured Context, Uri and playlist are
        // shared and only result differs per call.
        return ((ExportToFileAction) i((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
        ExportToFileAction action = new ExportToFileAction(this.$this_handler, this.$uri, this.$info, continuation);
        action.result = value;
        return action;
    }

    @Override
    public final Object m(Object input) {
        i3.a_2.J(input);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.result;
        Object outcome;
        try {
            OutputStream openOutputStream = this.$this_handler.getContentResolver().openOutputStream(this.$uri);
            g3.h_2.b(openOutputStream);
            try {
                // The text is encoded with the charset o3.a_2.a before a single write of the whole
                // byte array.
                byte[] bytes = PlaylistFormat.toText(this.$info.songs).getBytes(o3.a_2.a);
                openOutputStream.write(bytes);
            } catch (Throwable th) {
                // On a write failure the stream goes to closeAfterFailure and the original
                // exception is rethrown, so the outer catch still turns it into false.
                MusicUtils.closeAfterFailure(openOutputStream, th);
                throw th;
            }
            openOutputStream.close();
            outcome = kotlin.Unit.INSTANCE;
        } catch (Throwable th2) {
            // Any failure, in opening, writing or closing, becomes a Result.Failure value, so this method
            // returns false instead of throwing.
            outcome = i3.a_2.s(th2);
        }
        return !(outcome instanceof kotlin.Result.Failure);
    }
}
