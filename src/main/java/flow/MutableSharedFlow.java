/*
 * Wraps one kotlinx shared flow made with no replay and no extra buffer, and forwards every member
 * to it. EventStream and the view models' event streams build on it.
 */
package flow;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A stream of events with no replay: kotlinx's MutableSharedFlow, which it hands every call on to.
 */
public class MutableSharedFlow<T> implements kotlinx.coroutines.flow.MutableSharedFlow<T> {
    /**
     * With no buffer and the SUSPEND policy, emit waits until every current collector has taken
     * the value, and a value emitted while nobody collects is lost.
     */
    private final kotlinx.coroutines.flow.MutableSharedFlow<T> flow = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return this.flow.getSubscriptionCount();
    }

    @Override
    public Object emit(T value, Continuation<? super kotlin.Unit> continuation) {
        return this.flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(T value) {
        return this.flow.tryEmit(value);
    }

    @Override
    public void resetReplayCache() {
        this.flow.resetReplayCache();
    }

    @Override
    public List<T> getReplayCache() {
        // Always empty, because the replay size is zero.
        return this.flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.flow.collect(collector, continuation);
    }
}
