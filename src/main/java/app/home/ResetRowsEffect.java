/*
 * Coroutine effect body that cleans up long-press state once focus is off the first tile. When the
 * focus value is not TILES or the tile index is not 0, it cancels the stored speech job and resets
 * the long-press tracker. It also passes false to CatalogItem.setFlag for the loading state.
 * Otherwise it does nothing, and in both cases it runs once and never suspends.
 */
package app.home;

import common.CatalogItem;

import app.epg3.LongPressTracker;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ResetRowsEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $loading$delegate;
    public final LongPressTracker $longClickHandler;
    public final MutableState $rowMode$delegate;
    public final MutableState $speechJob$delegate;
    public final MutableIntState $tileIndex$delegate;

    public ResetRowsEffect(LongPressTracker longPressTracker, MutableState rowMode, MutableIntState tileIndex, MutableState speechJob, MutableState loading, Continuation continuation) {
        super(2, continuation);
        this.$longClickHandler = longPressTracker;
        this.$rowMode$delegate = rowMode;
        this.$tileIndex$delegate = tileIndex;
        this.$speechJob$delegate = speechJob;
        this.$loading$delegate = loading;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance through create with the new continuation and runs it
        // at once with Unit.
        return ((ResetRowsEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        // The new instance shares the same state objects, so each run reads their current values.
        return new ResetRowsEffect(this.$longClickHandler, this.$rowMode$delegate, this.$tileIndex$delegate, this.$speechJob$delegate, this.$loading$delegate, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(result);
        // Example: focus TILES with tile index 0 leaves the speech job running, while TILES with
        // index 2 cancels it and resets the tracker.
        if (this.$rowMode$delegate.getValue() != FocusArea.TILES || this.$tileIndex$delegate.getIntValue() != 0) {
            // The job is only cancelled, not cleared, so the state still holds the cancelled Job
            // afterwards.
            Job job = (Job) this.$speechJob$delegate.getValue();
            if (job != null) {
                job.cancel(null);
            }
            this.$longClickHandler.reset();
            CatalogItem.setFlag(this.$loading$delegate, false);
        }
        return Unit.INSTANCE;
    }
}
