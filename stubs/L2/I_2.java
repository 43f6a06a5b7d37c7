// Stand-in for Guava's ImmutableList under its short name L2.I_2: a read-only list over a real com.google.common.collect.ImmutableList.
package L2;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

public abstract class I_2<E> extends AbstractList<E> implements RandomAccess {
    final ImmutableList<E> delegate;

    I_2(ImmutableList<E> delegate) {
        this.delegate = delegate;
    }

    public static <E> I_2<E> copyOf(Collection<? extends E> elements) {
        return b0_2.copyOf(elements);
    }

    /** The real Guava list. */
    public final ImmutableList<E> asImmutableList() {
        return delegate;
    }

    @Override
    public final E get(int index) {
        return delegate.get(index);
    }

    @Override
    public final int size() {
        return delegate.size();
    }

    @Override
    public final G_2<E> listIterator() {
        return listIterator(0);
    }

    @Override
    public final G_2<E> listIterator(int index) {
        return new G_2<>(delegate.listIterator(index));
    }
}
