// Invented name for kotlin.jvm.functions.Function1.
package functions;

public interface OneArgCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
