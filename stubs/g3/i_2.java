// Bridge for kotlin.jvm.internal.Lambda under its optimized name (subclasses implement an f3 function bridge).
package g3;

public abstract class i_2 extends kotlin.jvm.internal.Lambda<Object> {
    public i_2(int arity) { super(arity); }
}
