package app.music.ui;

import java.io.File;

/**
 * Reads the given file and returns its content, or null when the read throws.
 */
public final class FileReadTask extends X2.i_2 implements f3.e_2 {
    public final File file_pic_art;
    public Object scope;

    public FileReadTask(File file, V2.c_2 continuation) {
        super(2, continuation);
        file_pic_art = file;
    }

    @Override
    public final Object h(Object value, Object completion) {
        q3.v_2 scopeArg = (q3.v_2) value;
        // Each call runs a fresh copy bound to the passed scope, so calls do not share the scope
        // field.
        return ((FileReadTask) i((V2.c_2) completion, scopeArg)).m(R2.n_2.a);
    }

    @Override
    public final V2.c_2 i(V2.c_2 continuation, Object value) {
        FileReadTask fileArtTask = new FileReadTask(file_pic_art, continuation);
        fileArtTask.scope = value;
        return fileArtTask;
    }

    @Override
    public final Object m(Object outcome) {
        i3.a_2.J(outcome);
        q3.v_2 coroutineScope = (q3.v_2) this.scope;
        File file = this.file_pic_art;
        Object content;
        try {
            content = a.a_2.g0(file);
        } catch (Throwable error) {
            content = i3.a_2.s(error);
        }
        // A failed read yields null
        return content instanceof R2.i_2 ? null : content;
    }
}
