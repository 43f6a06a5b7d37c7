// Invented name for kotlin.jvm.functions.Function2.
package app.function;

public interface SuspendFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
