// Bridge for kotlin.jvm.functions.Function1 whose invoke the optimizer renamed to b(p1).
package f3;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object b(Object p1);

    @Override
    default Object invoke(Object p1) { return b(p1); }
}
