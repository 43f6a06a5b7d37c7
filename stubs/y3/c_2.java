// MutexImpl's cancellable continuation with owner under its optimized name (only carried, never read).
package y3;

public final class c_2 {
    public final Object owner;

    public c_2(Object owner) { this.owner = owner; }
}
