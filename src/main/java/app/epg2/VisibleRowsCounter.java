/*
 * Measures and logs how many channel rows have something to show soon. It counts the rows in $rows
 * with at least one program overlapping the two hours after $timeMs, then reports that count, the
 * total row count and the scan time under EPG_VISIBLE_ROWS_BIND_MS. a0 makes a fresh instance and
 * runs g once; g never suspends and returns Unit.
 */
package app.epg2;

import app.channel.ChannelTimeline;
import app.live.TimedProgram;
import app.theme.AnalyticsContext;
import app.ui.CollectionUtils;
import epg.navigation.ProgramLookup;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class VisibleRowsCounter extends w4.i_2 implements D4.e_2 {
    public final List<ChannelTimeline> $rows;
    public final J.a0_2 $timeMs;
    public final J.N0_2 $perfLogger;

    public VisibleRowsCounter(List list, J.a0_2 mutableLongState, J.N0_2 animatedState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$rows = list;
        this.$timeMs = mutableLongState;
        this.$perfLogger = animatedState;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        return new VisibleRowsCounter(this.$rows, this.$timeMs, this.$perfLogger, continuation);
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        VisibleRowsCounter counter = (VisibleRowsCounter) c((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = q4.m_2.a;
        counter.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        long startTimeMillis = System.currentTimeMillis();
        float scale = Defaults.timelineScale;
        // Rows count as visible when a program overlaps the next two hours.
        long windowEndMs = this.$timeMs.k() + 7200000L;
        List<ChannelTimeline> list = this.$rows;
        int i = 0;
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<ChannelTimeline> iterator = list.iterator();
            while (iterator.hasNext()) {
                List programs = iterator.next().programs;
                if (programs instanceof Collection && programs.isEmpty()) {
                    continue;
                }
                for (TimedProgram program : (List<TimedProgram>) programs) {
                    // A program overlaps when it ends after now and starts before windowEndMs.
                    // With now at 0 and windowEndMs at 7200000, a program from 7000000 to 9000000
                    // counts, but one ending at 0 does not. The break means each row adds at most
                    // one.
                    if (program.endMs > this.$timeMs.k() && program.startMs < windowEndMs) {
                        i++;
                        if (i < 0) {
                            r4.n_2.D();
                            throw null;
                        }
                        break;
                    }
                }
            }
        }
        // The elapsed time covers only the work since startTimeMillis. The current value of
        // $perfLogger is cast to AnalyticsContext, and CollectionUtils.formatCounts formats the
        // total and visible counts.
        ProgramLookup.logTiming("EPG_VISIBLE_ROWS_BIND_MS", System.currentTimeMillis() - startTimeMillis, (AnalyticsContext) this.$perfLogger.getValue(), CollectionUtils.formatCounts(list.size(), i, "rows=", " visibleRows="));
        return q4.m_2.a;
    }
}
