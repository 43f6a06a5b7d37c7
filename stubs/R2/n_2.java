// Facade for kotlin.Unit under its optimized name: a is Unit.INSTANCE.
package R2;

public final class n_2 {
    private n_2() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
