// kotlinx.coroutines.Job.Key under its optimized name: j is the key jobs are stored under in a context.
package q3;

public final class s_2 {
    private s_2() {}

    public static final kotlin.coroutines.CoroutineContext.Key j = kotlinx.coroutines.Job.Key;
}
