/*
 * Continuation object for MatchComposables.animateScrollToIndex: g stores the resumed value in
 * result, sets the top bit of label while keeping its other bits, and calls animateScrollToIndex
 * again with 0, two nulls and itself.
 */
package app.ondemand;

import app.channels2.MatchComposables;

public final class ResultContinuation extends w4.c_2 {
    public Object result;
    public int label;
    public androidx.compose.ui.unit.Density savedTarget;
    public androidx.compose.foundation.lazy.LazyListState savedState;
    public int savedIndex;

    public ResultContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MatchComposables.animateScrollToIndex(0, null, null, this);
    }
}
