// Invented name for kotlinx.coroutines.BuildersKt.launch (scope, context, block, mask) as q3.x_2.q.
package coroutines;

public final class Launcher {
    private Launcher() {}

    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask) {
        return q3.x_2.q(scope, context, block, mask);
    }
}
