// Bridge for kotlin.jvm.functions.Function2 whose invoke the optimizer renamed to h(p1, p2).
package f3;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) { return h(p1, p2); }
}
