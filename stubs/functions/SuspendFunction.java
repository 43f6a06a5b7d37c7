// Invented name for kotlin.jvm.functions.Function2 (a suspend lambda with receiver: invoke(receiver, continuation)).
package functions;

public interface SuspendFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
