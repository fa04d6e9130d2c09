/*
 * Flow built over an array of flows: collect hands the array, an ArrayAllocator and a
 * ScheduleSuspendLambda of matching kind, plus the collector and continuation, to R4.c_2.a, then
 * turns that outcome into either suspension or q4.m_2.a.
 */
package app.remote;

public final class MergedFlow implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    public final kotlinx.coroutines.flow.Flow[] flows;

    public MergedFlow(kotlinx.coroutines.flow.Flow[] flows, int kind) {
        this.kind = kind;
        this.flows = flows;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // Kind 0 gets the Object[] allocator; every other kind value is passed on as kind 1, so
        // kinds 1 and 2 behave the same.
        switch (kind) {
            case 0: {
                kotlinx.coroutines.flow.Flow[] flows;
                Object result = R4.c_2.a(new ArrayAllocator(flows = this.flows, 0), new ScheduleSuspendLambda(0, null), collector, continuation, flows);
                // COROUTINE_SUSPENDED is passed through unchanged so the caller can suspend; any
                // other result becomes q4.m_2.a.
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? q4.m_2.a : result;
            }
            default: {
                kotlinx.coroutines.flow.Flow[] flows;
                Object result = R4.c_2.a(new ArrayAllocator(flows = this.flows, 1), new ScheduleSuspendLambda(1, null), collector, continuation, flows);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? q4.m_2.a : result;
            }
        }
    }
}
