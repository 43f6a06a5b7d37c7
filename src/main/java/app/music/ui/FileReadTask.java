/*
 * Coroutine body that reads file_pic_art through a.a_2.g0 and returns the result, or null when the
 * read failed. i creates a fresh copy bound to the given continuation and stores the scope
 * argument in it. h then runs m on that copy with Unit, so each launch works on its own instance
 * rather than on the template.
 */
package app.music.ui;

import java.io.File;

public final class FileReadTask extends X2.i_2 implements f3.e_2 {
    public final File file_pic_art;
    public Object scope;

    public FileReadTask(File file, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        file_pic_art = file;
    }

    @Override
    public final Object h(Object value, Object completion) {
        kotlinx.coroutines.CoroutineScope scopeArg = (kotlinx.coroutines.CoroutineScope) value;
        return ((FileReadTask) i((kotlin.coroutines.Continuation) completion, scopeArg)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
        FileReadTask fileArtTask = new FileReadTask(file_pic_art, continuation);
        fileArtTask.scope = value;
        return fileArtTask;
    }

    @Override
    public final Object m(Object outcome) {
        i3.a_2.J(outcome);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        File file = this.file_pic_art;
        Object content;
        try {
            content = a.a_2.g0(file);
        } catch (Throwable error) {
            // Any throwable from the read, including runtime errors, goes to i3.a_2.s instead of
            // propagating out of the coroutine.
            content = i3.a_2.s(error);
        }
        // A failed read yields null
        return content instanceof kotlin.Result.Failure ? null : content;
    }
}
