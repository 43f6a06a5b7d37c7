// kotlinx.coroutines.Dispatchers under its optimized name: a is the default dispatcher.
package q3;

public final class F_2 {
    private F_2() {}

    public static final x3.e_2 a = x3.e_2.INSTANCE;
}
