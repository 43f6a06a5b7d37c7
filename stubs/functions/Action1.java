// Invented name for kotlin.jvm.functions.Function1; the same function as f3.c_2 (its lambdas are handed on as f3.c_2).
package functions;

public interface Action1 extends f3.c_2 {
    @Override
    default Object b(Object p1) { return invoke(p1); }

    @Override
    Object invoke(Object p1);
}
