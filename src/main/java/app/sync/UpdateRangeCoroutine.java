/*
 * Applies a loaded program time range to a ChannelViewModel while loadGeneration still matches the
 * captured generation. It stores the bounds, publishes them as an EpgDataRange, and then calls
 * loadPrograms(true) followed by loadPrograms(false). a0 runs g on a copy built by c.
 */
package app.sync;

import app.live.ProgramRangeRow;

public final class UpdateRangeCoroutine extends w4.i_2 implements D4.e_2 {
    public final ChannelViewModel repo;
    public final long generation;
    public final ProgramRangeRow range;
    public UpdateRangeCoroutine(long generation, ChannelViewModel repo, ProgramRangeRow range, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.generation = generation;
        this.repo = repo;
        this.range = range;
    }
    @Override
    public final Object a0(Object scope, Object completion) {
        return ((UpdateRangeCoroutine) c((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion))
                .g(q4.m_2.a);
    }
    @Override
    public final kotlin.coroutines.Continuation c(Object value, kotlin.coroutines.Continuation completion) {
        return new UpdateRangeCoroutine(generation, repo, range, completion);
    }
    @Override public Object g(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(result);
        ChannelViewModel repo = this.repo;
        if (generation != repo.loadGeneration) return q4.m_2.a;
        ProgramRangeRow range = this.range;
        // A null range or a null bound becomes Long.MIN_VALUE or Long.MAX_VALUE, leaving that side
        // open; the null checks also stop a null Long from being unboxed. Example: minStartMs 1000
        // with maxEndMs null gives bounds 1000 and Long.MAX_VALUE.
        repo.minStartMs = range != null && range.minStartMs != null
                ? range.minStartMs
                : Long.MIN_VALUE;
        repo.maxEndMs = range != null && range.maxEndMs != null
                ? range.maxEndMs
                : Long.MAX_VALUE;
        // EpgDataRange gets the raw values, nulls included, so in the example above it holds 1000
        // and null.
        repo.dataRange.setValue(new EpgDataRange(range != null ? range.minStartMs : null, range != null ? range.maxEndMs : null));
        repo.loadPrograms(true);
        repo.loadPrograms(false);
        return q4.m_2.a;
    }
}
