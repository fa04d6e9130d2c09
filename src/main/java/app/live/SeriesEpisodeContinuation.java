/*
 * Suspension frame for MatchComposables.countSourceOverrides. It keeps sourceType, seriesName,
 * repository, the last result and the label across suspensions. On resume, invokeSuspend stores
 * the result and re-enters countSourceOverrides with null arguments and this frame.
 */
package app.live;

import app.channels2.MatchComposables;
import kotlin.coroutines.Continuation;
import frames.SuspendFrame;

public final class SeriesEpisodeContinuation extends SuspendFrame {
    public String sourceType;
    public String seriesName;
    public CustomLiveGroupDao repository;
    public Object result;
    public int label;

    public SeriesEpisodeContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // High bit marks that the call is resumed through this frame
        this.label |= Integer.MIN_VALUE;
        return MatchComposables.countSourceOverrides(null, null, null, this);
    }
}
