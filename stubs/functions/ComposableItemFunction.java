// Invented name for kotlin.jvm.functions.Function3.
package functions;

public interface ComposableItemFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
