// Stand-in for Guava's UnmodifiableListIterator under its short name L2.G_2: a real UnmodifiableListIterator over a list iterator.
package L2;

import com.google.common.collect.UnmodifiableListIterator;

import java.util.ListIterator;

public final class G_2 extends UnmodifiableListIterator<Object> {
    private final ListIterator<Object> delegate;

    public G_2(ListIterator<Object> delegate) {
        this.delegate = delegate;
    }

    @Override public boolean hasNext() { return delegate.hasNext(); }
    @Override public Object next() { return delegate.next(); }
    @Override public boolean hasPrevious() { return delegate.hasPrevious(); }
    @Override public Object previous() { return delegate.previous(); }
    @Override public int nextIndex() { return delegate.nextIndex(); }
    @Override public int previousIndex() { return delegate.previousIndex(); }
}
