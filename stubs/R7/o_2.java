package R7;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stand-in for kotlinx.coroutines' combine flow over an array of flows under its R8 name: the
 * latest values of the four flows, put together by the transform each time one changes.
 */
public final class o_2 implements g_2 {
    private final Flow combined;

    public o_2(Flow[] flows, Function5 transform) {
        this.combined = FlowKt.combine(flows[0], flows[1], flows[2], flows[3], transform);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.combined.collect(collector, continuation);
    }
}
