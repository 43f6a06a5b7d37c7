// Invented name for kotlin.jvm.functions.Function0; also an f3.a_2 (the casts read it so), whose a() is invoke().
package functions;

public interface NoArgCallback extends kotlin.jvm.functions.Function0<Object>, f3.a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() { return invoke(); }
}
