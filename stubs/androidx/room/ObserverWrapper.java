package androidx.room;

import java.util.Set;

/**
 * Stand-in for Room's observer entry (ObserverWrapper, whose members room-runtime keeps internal):
 * the observed tables by id and by name.
 */
public final class ObserverWrapper {
    public final int[] tableIds;
    public final String[] tableNames;
    public final Set<String> singleTableSet;
    public final InvalidationTracker.Observer observer;

    public ObserverWrapper(int[] tableIds, String[] tableNames, Set<String> singleTableSet, InvalidationTracker.Observer observer) {
        this.tableIds = tableIds;
        this.tableNames = tableNames;
        this.singleTableSet = singleTableSet;
        this.observer = observer;
    }
}
