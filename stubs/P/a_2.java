package P;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Kotlin's compareBy under an R8 merged-lambda name: kind 1 compares by the given
 * selectors in turn, the first that differs deciding.
 */
public final class a_2 implements Comparator<Object> {
    private final Comparator<Object> comparator;

    public a_2(int kind, Object selectors) {
        this.comparator = ComparisonsKt.compareBy((Function1<Object, Comparable<?>>[]) selectors);
    }

    @Override
    public int compare(Object a, Object b) {
        return this.comparator.compare(a, b);
    }
}
