// Invented name for kotlin.jvm.functions.Function1.
package functions;

public interface ResultFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
