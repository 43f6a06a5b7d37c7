// Bridge for kotlin.jvm.internal.FunctionReferenceImpl under its optimized name. It extends CallableReference (the part
// that keeps owner, name and signature), since FunctionReference's raw KFunction would clash with the Function0/1 the
// subclasses implement.
package g3;

public abstract class f_2 extends kotlin.jvm.internal.CallableReference {
    private final int arity;

    public f_2(int arity, Class owner, String name, String signature, int flags) {
        super(kotlin.jvm.internal.CallableReference.NO_RECEIVER, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
    }

    public int getArity() { return arity; }

    @Override
    protected kotlin.reflect.KCallable computeReflected() { return this; }
}
