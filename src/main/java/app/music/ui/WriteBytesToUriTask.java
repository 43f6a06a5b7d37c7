/*
 * Coroutine body that opens an output stream for the URI through the context's ContentResolver,
 * writes the whole byte array, closes the stream and yields a Boolean. h() builds a fresh copy
 * through i() and runs m() on it. Each run therefore starts from the captured context, URI and
 * bytes, with its own scope.
 */
package app.music.ui;

import android.content.Context;
import android.net.Uri;

import java.io.OutputStream;

import app.music.MusicUtils;

public final class WriteBytesToUriTask extends X2.i_2 implements f3.e_2 {
    /**
     * Set only by i() on the copy it returns; m() casts it to a CoroutineScope.
     */
    public Object scope;
    public final Context context;
    public final Uri uri;
    public final byte[] data;

    public WriteBytesToUriTask(Context context, Uri uri, byte[] bArr, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.data = bArr;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        // Each call makes a new instance rather than running this one.
        return ((WriteBytesToUriTask) i((kotlin.coroutines.Continuation) obj2, coroutineScope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        Context context = this.context;
        Uri uri = this.uri;
        byte[] bArr = this.data;
        WriteBytesToUriTask writeBytesToUriTask = new WriteBytesToUriTask(context, uri, bArr, continuation);
        writeBytesToUriTask.scope = obj;
        return writeBytesToUriTask;
    }

    /** Writes the bytes to the content URI and reports whether it succeeded. */
    @Override
    public final Object m(Object obj) {
        i3.a_2.J(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        Context context = this.context;
        Uri uri = this.uri;
        byte[] bArr = this.data;
        try {
            // ContentResolver.openOutputStream may return null, and the result goes to g3.h_2.b
            // before use.
            OutputStream outputStreamOpenOutputStream = context.getContentResolver().openOutputStream(uri);
            g3.h_2.b(outputStreamOpenOutputStream);
            try {
                outputStreamOpenOutputStream.write(bArr);
                try {
                    outputStreamOpenOutputStream.close();
                    // Unit marks success; every catch below replaces obj with the value of
                    // i3.a_2.s.
                    obj = kotlin.Unit.INSTANCE;
                } catch (Throwable th) {
                    obj = i3.a_2.s(th);
                }
            } catch (Throwable th2) {
                // A failed write still reaches MusicUtils.closeSuppressed, with the stream and the
                // write error, before the error is rethrown and caught.
                try {
                    throw th2;
                } catch (Throwable th3) {
                    try {
                        MusicUtils.closeSuppressed(outputStreamOpenOutputStream, th2);
                        throw th3;
                    } catch (Throwable th4) {
                        obj = i3.a_2.s(th4);
                    }
                }
            }
        } catch (Throwable th5) {
            obj = i3.a_2.s(th5);
        }
        // Throwables from opening, writing or closing are caught, so they reach this line rather
        // than leaving m(). The result is true only when obj is not a kotlin.Result.Failure.
        return Boolean.valueOf(!(obj instanceof kotlin.Result.Failure));
    }
}
