// Invented name for kotlin.jvm.internal.FunctionReferenceImpl: a reference to a named function (arity, owner, name,
// signature, flags); its one user also implements Function0, which Kotlin's class (a raw kotlin.Function) cannot join.
package internal;

public abstract class FunctionReferenceImpl {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
