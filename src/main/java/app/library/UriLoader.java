/*
 * Suspendable task that opens a Uri through the Context's ContentResolver, reads it with k1.d_2.Z
 * and returns that result, or null if anything throws. h builds a fresh copy via i, bound to the
 * given continuation and scope, then runs m with Unit as its input.
 */
package app.library;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class UriLoader extends X2.i_2 implements f3.e_2 {
    public final Context context;
    public Object scope;
    public final Uri uri;

    public UriLoader(Context context, Uri uri, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((UriLoader) i((kotlin.coroutines.Continuation) obj2, coroutineScope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        UriLoader uriLoader = new UriLoader(this.context, this.uri, continuation);
        uriLoader.scope = obj;
        return uriLoader;
    }

    @Override
    public final Object m(Object obj) {
        i3.a_2.J(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        Context context = this.context;
        Uri uri = this.uri;
        Object result;
        // Reads the whole stream; any failure yields null
        try {
            InputStream openInputStream = context.getContentResolver().openInputStream(uri);
            g3.h_2.b(openInputStream);
            // On a read failure, the stream and error go to E2.b_2.v before the rethrow, so the
            // outer catch still sees the error. The close below runs only on success.
            try {
                result = k1.d_2.Z(openInputStream);
            } catch (Throwable e) {
                E2.b_2.v(openInputStream, e);
                throw e;
            }
            openInputStream.close();
        } catch (Throwable failure) {
            // Any Throwable, including one from opening the stream, is wrapped here and then
            // mapped to null below.
            result = i3.a_2.s(failure);
        }
        return result instanceof kotlin.Result.Failure ? null : result;
    }
}
