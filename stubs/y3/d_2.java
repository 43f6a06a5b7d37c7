// kotlinx.coroutines.sync.MutexImpl under its optimized name: a(owner) is unlock(owner).
package y3;

public final class d_2 {
    public final kotlinx.coroutines.sync.Mutex mutex;

    public d_2(kotlinx.coroutines.sync.Mutex mutex) { this.mutex = mutex; }

    public void a(Object owner) { mutex.unlock(owner); }
}
