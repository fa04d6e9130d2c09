/*
 * Holds a MutableStateFlow built from the initial value and forwards every state and flow
 * operation to it. That way setValue, l, emit and compareAndSet all replace one shared current
 * value, which collectors and getValue read.
 */
package Q4;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A MutableStateFlow that the project makes (through O_2.b); every member hands on to the library's
 * MutableStateFlow, and l is setValue under the short name the files call.
 */
public final class c0_2 implements flow.ActiveJobRef {
    /**
     * Every member reads or writes this one flow, so it holds the only copy of the state.
     */
    public final MutableStateFlow flow;

    public c0_2(Object value) {
        // The initial value is required, so the flow never starts empty.
        this.flow = StateFlowKt.MutableStateFlow(value);
    }

    /**
     * Setting a value equal to the current one emits nothing to collectors.
     */
    public void l(Object value) {
        flow.setValue(value);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        // Compares expect by equals, not identity, and swaps only on a match.
        return flow.compareAndSet(expect, update);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        // A state flow keeps only the latest value, so this always succeeds, and emit never
        // suspends.
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow getSubscriptionCount() {
        // Counts active collectors, as a state flow of its own.
        return flow.getSubscriptionCount();
    }

    /**
     * A kotlinx state flow rejects this with UnsupportedOperationException.
     */
    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
