/*
 * Reads all the text behind a content URI as a coroutine block. It keeps at most 20000000 bytes
 * and decodes them as UTF-8. create makes a fresh job with the same context and URI and stores the
 * coroutine scope, and invoke runs that job's body right away. Any failure while opening, reading
 * or closing gives null instead of an exception.
 */
package app.music.ui;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

/** Reads the text behind a content URI as UTF-8; the result is null when it can't be read. */
public final class ReadUriTextJob extends tasks.SuspendBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The scope handed to create; the body never reads it.
     */
    public Object scope;

    public final android.content.Context context;

    public final android.net.Uri uri;

    public ReadUriTextJob(android.content.Context context, android.net.Uri uri,
            kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        ReadUriTextJob job_ = new ReadUriTextJob(this.context, this.uri, completion);
        job_.scope = value;
        return job_;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReadUriTextJob) create((kotlin.coroutines.Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown before any reading starts.
        support.ResultSupport.throwOnFailure(result);
        Object text_;
        try {
            InputStream stream = this.context.getContentResolver().openInputStream(this.uri);
            // openInputStream can return null; the check then throws, and the outer catch turns
            // that into a null result.
            checks.NullChecks.checkNotNull(stream);
            try {
                // readBytes reads the whole stream; take then keeps at most the first 20000000
                // bytes before decoding.
                text_ = new String(collections.CollectionUtils.toByteArray(collections.ArrayUtils.take(20000000,
                        widgets.WidgetFunctions.readBytes(stream))), textutil.TextCharsets.UTF_8);
            } catch (Throwable readError) {
                // Close the stream, keeping the read error as the one reported.
                ioutil.Closing.closeFinally(stream, readError);
                throw readError;
            }
            // A failure while closing also ends in the outer catch, so the call returns null even
            // after a successful read.
            stream.close();
        } catch (Throwable error) {
            text_ = support.ResultSupport.createFailure(error);
        }
        // A failure becomes null; otherwise the decoded String is returned.
        return text_ instanceof kotlin.Result.Failure ? null : text_;
    }
}
