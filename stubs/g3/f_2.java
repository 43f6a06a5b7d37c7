// Bridge for kotlin.jvm.internal.FunctionReferenceImpl under its optimized name.
package g3;

public abstract class f_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public f_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
