// kotlinx.coroutines.flow.internal.SafeCollector under its optimized name: m is the context the collector runs in.
package u3;

import kotlin.coroutines.CoroutineContext;

public final class A_2 {
    public final Context m;

    public A_2(CoroutineContext collectContext) { this.m = new Context(collectContext); }

    /** The collect context; I(key) is get(key). */
    public static final class Context {
        public final CoroutineContext context;

        Context(CoroutineContext context) { this.context = context; }

        public V2.f_2 I(V2.g_2 key) { return (V2.f_2) context.get(key); }
    }
}
