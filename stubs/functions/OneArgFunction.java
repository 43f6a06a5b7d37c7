// Invented name for kotlin.jvm.functions.Function1; apply(p1) is invoke(p1).
package functions;

public interface OneArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object apply(Object p1) { return invoke(p1); }
}
