/*
 * Continuation state for LibraryRepository.scanLibrary, with a Mutex slot and a list slot that
 * hold values between resumptions. m records the resumed value, sets label's sign bit and
 * re-enters scanLibrary with this object.
 */
package app.library;

import java.util.List;

import X2.c_2;
import kotlinx.coroutines.sync.Mutex;

public final class ScanContinuation extends c_2 {
    public Mutex cursor;
    public List items;
    public Object result;
    public int label;
    public final LibraryRepository owner;

    public ScanContinuation(LibraryRepository libraryRepository, c_2 continuation) {
        super(continuation);
        this.owner = libraryRepository;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.scanLibrary(this);
    }
}
