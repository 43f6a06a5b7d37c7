package app.library;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

/**
 * Coroutine block that reads the content at uri and returns null on failure.
 */
public final class UriLoader extends X2.i_2 implements f3.e_2 {
    public final Context context;
    public Object scope;
    public final Uri uri;

    public UriLoader(Context context, Uri uri, V2.c_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        q3.v_2 coroutineScope = (q3.v_2) obj;
        return ((UriLoader) i((V2.c_2) obj2, coroutineScope)).m(R2.n_2.a);
    }

    @Override
    public final V2.c_2 i(V2.c_2 continuation, Object obj) {
        // Each run gets a new instance bound to its scope, so state from one run is not reused by
        // another.
        UriLoader uriLoader = new UriLoader(this.context, this.uri, continuation);
        uriLoader.scope = obj;
        return uriLoader;
    }

    @Override
    public final Object m(Object obj) {
        i3.a_2.J(obj);
        q3.v_2 coroutineScope = (q3.v_2) this.scope;
        Context context = this.context;
        Uri uri = this.uri;
        Object result;
        // Reads the whole stream; any failure yields null
        try {
            InputStream openInputStream = context.getContentResolver().openInputStream(uri);
            g3.h_2.b(openInputStream);
            try {
                result = k1.d_2.Z(openInputStream);
            } catch (Throwable e) {
                E2.b_2.v(openInputStream, e);
                throw e;
            }
            // Reached only after a successful read. The inner catch handles the failure path
            // before rethrowing.
            openInputStream.close();
        } catch (Throwable failure) {
            result = i3.a_2.s(failure);
        }
        return result instanceof R2.i_2 ? null : result;
    }
}
