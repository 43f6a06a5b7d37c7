// Bridge for kotlin.jvm.functions.Function4 whose invoke the optimizer renamed to f(p1, p2, p3, p4).
package f3;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object f(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) { return f(p1, p2, p3, p4); }
}
