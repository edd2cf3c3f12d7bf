package g1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for an R8-merged lambda class; the tree uses kind 5: a reply callback that ignores the result. */
public final class f_2 implements Function1<Object, Unit> {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        return Unit.INSTANCE;
    }
}
