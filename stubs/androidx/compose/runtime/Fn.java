// Calls Kotlin function objects with plain JVM casts: a class of the code may implement several FunctionN interfaces at once (R8-merged lambdas, composable-lambda wrappers), which Kotlin's own function-type casts refuse.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Fn {
    private Fn() {}

    public static boolean is(Object f, int arity) {
        switch (arity) {
            case 0: return f instanceof Function0;
            case 1: return f instanceof Function1;
            case 2: return f instanceof Function2;
            case 3: return f instanceof Function3;
            case 4: return f instanceof Function4;
            default: return false;
        }
    }

    public static Object call0(Object f) { return ((Function0) f).invoke(); }
    public static Object call1(Object f, Object a) { return ((Function1) f).invoke(a); }
    public static Object call2(Object f, Object a, Object b) { return ((Function2) f).invoke(a, b); }
    public static Object call3(Object f, Object a, Object b, Object c) { return ((Function3) f).invoke(a, b, c); }
    public static Object call4(Object f, Object a, Object b, Object c, Object d) { return ((Function4) f).invoke(a, b, c, d); }
}
