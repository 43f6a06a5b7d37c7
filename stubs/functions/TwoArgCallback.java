// Invented name for kotlin.jvm.functions.Function2.
package functions;

public interface TwoArgCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
