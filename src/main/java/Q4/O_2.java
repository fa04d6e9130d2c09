package Q4;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Flow builders and operators of kotlinx.coroutines under the names the files use. */
public final class O_2 {
    private O_2() {
    }

    /**
     * MutableSharedFlow with its defaults: bit 0 of defaults = replay, bit 1 = extraBufferCapacity,
     * bit 2 = onBufferOverflow (0 = default, n = the n-th BufferOverflow).
     */
    public static MutableSharedFlow a(int replay, int extraBufferCapacity, int onBufferOverflow, int defaults) {
        if ((defaults & 1) != 0) {
            replay = 0;
        }
        if ((defaults & 2) != 0) {
            extraBufferCapacity = 0;
        }
        BufferOverflow overflow = (defaults & 4) != 0 || onBufferOverflow == 0 ? BufferOverflow.SUSPEND : BufferOverflow.values()[onBufferOverflow - 1];
        return SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, overflow);
    }

    public static c0_2 b(Object value) {
        return new c0_2(value);
    }

    public static Object d(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }

    public static Flow e(Flow flow, long timeoutMillis) {
        return FlowKt.debounce(flow, timeoutMillis);
    }

    public static Flow f(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }
}
