package collections;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for Kotlin's asReversed view of a list: Kotlin's reversed view, whose iterator walks
 * the list from its end.
 */
public final class ReversedView extends AbstractList {
    private final List items;
    private final List reversed;

    public ReversedView(List items) {
        this.items = items;
        this.reversed = CollectionsKt.asReversed(items);
    }

    @Override
    public Object get(int index) {
        return this.reversed.get(index);
    }

    @Override
    public int size() {
        return this.reversed.size();
    }

    @Override
    public Iterator iterator() {
        return new ReversedIterator(this.items.listIterator(this.items.size()));
    }
}
