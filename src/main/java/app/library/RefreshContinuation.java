/*
 * Continuation state for LibraryRepository.loadLibrary. m stores the resumed value, sets the sign
 * bit of label, and calls loadLibrary again with this object.
 */
package app.library;

import X2.c_2;

public final class RefreshContinuation extends c_2 {
    public Object result;
    public int label;
    public final LibraryRepository owner;

    public RefreshContinuation(LibraryRepository libraryRepository, c_2 continuation) {
        super(continuation);
        this.owner = libraryRepository;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadLibrary(this);
    }
}
