// Bridge for kotlin.jvm.functions.Function0 whose invoke the optimizer renamed to a(); also the UI package's NullaryFunction, as casts read it.
package f3;

public interface a_2 extends functions.Action0, app.music.ui.NullaryFunction {
    Object a();

    @Override
    default Object invoke() { return a(); }
}
