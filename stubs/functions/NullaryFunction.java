// Invented name for kotlin.jvm.functions.Function0; some implementers name invoke run().
package functions;

public interface NullaryFunction extends kotlin.jvm.functions.Function0<Object> {
    @Override
    default Object invoke() { return run(); }

    default Object run() { return invoke(); }
}
