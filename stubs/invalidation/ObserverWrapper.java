package invalidation;

import java.util.Collection;

import events.ObserverRef;

/** Stand-in for Room's observer entry: the observed tables by id and by name. */
public final class ObserverWrapper {
    public final int[] tableIds;
    public final String[] tableNames;
    public final Collection<String> allNames;
    public final ObserverRef ref;

    public ObserverWrapper(int[] tableIds, String[] tableNames, Collection<String> allNames, ObserverRef ref) {
        this.tableIds = tableIds;
        this.tableNames = tableNames;
        this.allNames = allNames;
        this.ref = ref;
    }
}
