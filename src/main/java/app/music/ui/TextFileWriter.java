/*
 * Writes a string as UTF-8 bytes to a content URI through the context's content resolver. It gives
 * true when the write finished and false on any failure. invoke makes a fresh copy with the
 * coroutine scope stored in result, then runs the write directly on the calling thread instead of
 * suspending.
 */
package app.music.ui;

import android.content.Context;
import android.net.Uri;
import app.util.result.ResultUtils;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

import java.io.OutputStream;
import java.util.Objects;

public final class TextFileWriter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final Uri uri;
    public final String text;
    public Object result;

    public TextFileWriter(Context context, Uri uri, String text, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.text = text;
    }

    public final Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        return ((TextFileWriter) create((Continuation) o1, (Object) scope)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Continuation completion, Object value) {
        Uri uri = this.uri;
        String text = this.text;
        TextFileWriter writer = new TextFileWriter(context, uri, text, completion);
        writer.result = value;
        return writer;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineScope scope = (CoroutineScope) this.result;
        Context context = this.context;
        Uri uri = this.uri;
        String text = this.text;
        Object obj;
        try {
            // The stream is closed afterwards, also when writing fails
            try (OutputStream stream = Objects.requireNonNull(context.getContentResolver().openOutputStream(uri))) {
                stream.write(text.getBytes(Charsets.UTF_8));
            }
            obj = Unit.INSTANCE;
        } catch (Throwable th) {
            // Any Throwable is wrapped as a failure and gives false; the success path leaves Unit
            // and gives true.
            obj = ResultUtils.createFailure(th);
        }
        return !(obj instanceof Result.Failure);
    }
}
