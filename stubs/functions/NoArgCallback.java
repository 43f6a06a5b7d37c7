// Invented name for kotlin.jvm.functions.Function0.
package functions;

public interface NoArgCallback extends kotlin.jvm.functions.Function0<Object> {
}
