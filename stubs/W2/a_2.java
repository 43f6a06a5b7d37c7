// Facade for kotlin.coroutines.intrinsics.CoroutineSingletons under its optimized name.
package W2;

public final class a_2 {
    private a_2() {}

    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
