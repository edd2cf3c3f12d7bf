package collections;

import java.util.Iterator;
import java.util.ListIterator;

/**
 * Stand-in for the iterator of Kotlin's reversed list view: inner walks the list backwards.
 */
public final class ReversedIterator implements Iterator {
    public final ListIterator inner;

    public ReversedIterator(ListIterator inner) {
        this.inner = inner;
    }

    @Override
    public boolean hasNext() {
        return this.inner.hasPrevious();
    }

    @Override
    public Object next() {
        return this.inner.previous();
    }
}
