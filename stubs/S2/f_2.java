// kotlin.collections.AbstractMap under its optimized name.
package S2;

public abstract class f_2 extends kotlin.collections.AbstractMap {
}
