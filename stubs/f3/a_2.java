// Bridge for kotlin.jvm.functions.Function0 whose invoke the optimizer renamed to a().
package f3;

public interface a_2 extends functions.Action0 {
    Object a();

    @Override
    default Object invoke() { return a(); }
}
