package app.library;

/**
 * The rescan that LibraryObserver launches when the media store changes: DelayedRetrySuspend (wait
 * 1.5 s, then scan) as a coroutine body. Cancelling it during the wait drops the scan.
 */
public final class LyricsDesign extends X2.i_2 implements f3.e_2 {
    public final LibraryRepository repository;
    public int label;

    public LyricsDesign(LibraryRepository repository, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((LyricsDesign) i((kotlin.coroutines.Continuation) completion, scope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation completion, Object value) {
        return new LyricsDesign(this.repository, completion);
    }

    @Override
    public final Object m(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            Object outcome = new DelayedRetrySuspend(this.repository).run(this);
            if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
