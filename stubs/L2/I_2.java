// Stand-in for Guava's ImmutableList under its short name L2.I_2: a read-only list over a real com.google.common.collect.ImmutableList.
package L2;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/** Elements are Objects: the decompiled callers use the raw type and cast each element. */
public abstract class I_2 extends AbstractList<Object> implements RandomAccess {
    final ImmutableList<Object> delegate;

    I_2(ImmutableList<Object> delegate) {
        this.delegate = delegate;
    }

    public static I_2 copyOf(Collection<?> elements) {
        return b0_2.copyOf(elements);
    }

    /** The real Guava list. */
    public final ImmutableList<Object> asImmutableList() {
        return delegate;
    }

    @Override
    public final Object get(int index) {
        return delegate.get(index);
    }

    @Override
    public final int size() {
        return delegate.size();
    }

    @Override
    public final G_2 listIterator() {
        return listIterator(0);
    }

    @Override
    public final G_2 listIterator(int index) {
        return new G_2(delegate.listIterator(index));
    }
}
