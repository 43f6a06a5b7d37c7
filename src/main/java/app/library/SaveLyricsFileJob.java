/*
 * Coroutine body that stores or removes a song's lyrics file. h builds a fresh job through i,
 * which copies the text, cache and song with a new continuation, and then runs that job's m step.
 * m resolves the file with LyricsCache.fileFor, then either deletes it or writes the text with a
 * trailing newline.
 */
package app.library;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;

public final class SaveLyricsFileJob extends X2.i_2 implements f3.e_2 {
    public final String text;
    public final LyricsCache store;
    public final Song track;

    public SaveLyricsFileJob(String str, LyricsCache store, Song track, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.text = str;
        this.store = store;
        this.track = track;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        SaveLyricsFileJob job = (SaveLyricsFileJob) i((kotlin.coroutines.Continuation) continuation, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
        LyricsCache store = this.store;
        Song track = this.track;
        return new SaveLyricsFileJob(this.text, store, track, continuation);
    }

    // Deletes the lyrics file when the text is blank, otherwise writes the trimmed text.
    @Override
    public final Object m(Object obj) {
        try {
            i3.a_2.J(obj);
            String text = this.text;
            boolean isBlank = o3.j_2.R0(text);
            Song track = this.track;
            // Delete and write use the same path, so saving blank text removes whatever an earlier
            // save wrote.
            File fileFor = LyricsCache.fileFor(this.store, track);
            if (isBlank) {
                // The result of delete is ignored, so a missing file is not treated as an error.
                fileFor.delete();
            } else {
                // One newline is appended after the text returned by o3.j_2.g1.
                String withNewline = o3.j_2.g1(text).toString() + "\n";
                Charset charset = o3.a_2.a;
                g3.h_2.e("text", withNewline);
                g3.h_2.e("charset", charset);
                // Opening the stream creates or truncates the file, so old lyrics are replaced,
                // not appended to.
                FileOutputStream fileOutputStream = new FileOutputStream(fileFor);
                try {
                    a.a_2.u0(fileOutputStream, withNewline, charset);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        // On failure the stream and the error go to E2.b_2.v before the error is
                        // rethrown, so the close below runs only after success.
                        E2.b_2.v(fileOutputStream, th);
                    }
                }
                fileOutputStream.close();
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // I/O exceptions reach the coroutine's caller unchecked.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
