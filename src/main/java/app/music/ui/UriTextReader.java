package app.music.ui;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class UriTextReader extends X2.i_2 implements f3.e_2 {
    public Object receiver;
    public final Context context;
    public final Uri uri;

    public UriTextReader(Context context, Uri uri, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((UriTextReader) i((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        // Each call builds a fresh reader bound to the same context and uri, and stores obj as its
        // receiver.
        UriTextReader reader = new UriTextReader(this.context, this.uri, continuation);
        reader.receiver = obj;
        return reader;
    }

    /** Reads the content as text, keeping at most 400000 bytes; null if reading fails. */
    @Override
    public final Object m(Object obj) {
        Object s;
        i3.a_2.J(obj);
        try {
            InputStream input = this.context.getContentResolver().openInputStream(this.uri);
            g3.h_2.b(input);
            try {
                s = new String(S2.n_2.p0(S2.l_2.I0(400000, k1.d_2.Z(input))), o3.a_2.a);
            } catch (Throwable th) {
                // If reading fails, the stream and the error go to E2.b_2.v and the error is
                // rethrown, so the outer catch still records it.
                E2.b_2.v(input, th);
                throw th;
            }
            // This close is reached only when reading succeeded.
            input.close();
        } catch (Throwable th) {
            s = i3.a_2.s(th);
        }
        // A value stored by the outer catch, which is a Result.Failure, becomes null. Callers therefore
        // get the same null whether opening or reading failed.
        return s instanceof kotlin.Result.Failure ? null : s;
    }
}
