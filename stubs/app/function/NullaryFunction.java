// Invented name for kotlin.jvm.functions.Function0.
package app.function;

public interface NullaryFunction extends kotlin.jvm.functions.Function0<Object> {
}
