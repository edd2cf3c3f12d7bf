/*
 * Wraps a kotlinx MutableStateFlow made with the initial value and forwards every member to it. It
 * therefore always holds one current value, which each new collector receives first.
 */
package flow;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A state holder that screens and bindings observe: kotlinx's MutableStateFlow, which it hands
 * every call on to.
 */
public class MutableStateField<T> implements MutableStateFlow<T> {
    private final MutableStateFlow<T> flow;

    public MutableStateField(T initial) {
        // A state flow conflates values and compares them with equals, so setting a value equal to
        // the current one notifies no collector.
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    @Override
    public T getValue() {
        return this.flow.getValue();
    }

    @Override
    public void setValue(T value) {
        this.flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(T expect, T update) {
        // Atomic: update is stored only if the current value equals expect, and the result says
        // whether it was stored.
        return this.flow.compareAndSet(expect, update);
    }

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
        // A state flow cannot drop its single value, so kotlinx rejects this call with
        // UnsupportedOperationException.
        this.flow.resetReplayCache();
    }

    @Override
    public List<T> getReplayCache() {
        return this.flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.flow.collect(collector, continuation);
    }
}
