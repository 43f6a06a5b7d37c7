// Stand-in for Guava's UnmodifiableListIterator under its short name L2.G_2: a real UnmodifiableListIterator over a list iterator.
package L2;

import com.google.common.collect.UnmodifiableListIterator;

import java.util.ListIterator;

public final class G_2<E> extends UnmodifiableListIterator<E> {
    private final ListIterator<E> delegate;

    public G_2(ListIterator<E> delegate) {
        this.delegate = delegate;
    }

    @Override public boolean hasNext() { return delegate.hasNext(); }
    @Override public E next() { return delegate.next(); }
    @Override public boolean hasPrevious() { return delegate.hasPrevious(); }
    @Override public E previous() { return delegate.previous(); }
    @Override public int nextIndex() { return delegate.nextIndex(); }
    @Override public int previousIndex() { return delegate.previousIndex(); }
}
