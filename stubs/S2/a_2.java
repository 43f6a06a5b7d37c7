// kotlin.collections.AbstractCollection under its optimized name.
package S2;

public abstract class a_2 extends kotlin.collections.AbstractCollection {
}
