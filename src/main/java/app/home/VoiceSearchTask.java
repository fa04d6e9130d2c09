/*
 * Runs awaitTileLongPress as a one-step suspending block over the tracker and the home screen
 * states it reads or sets: focus area, tile index, row toggle, mode, live index and busy flag.
 * create copies all of them into a new block, and invoke runs such a copy. invokeSuspend calls the
 * wait once and returns Unit when it completes, either directly or after resuming.
 */
package app.home;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.epg3.LongPressTracker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The job a select held on the first tile starts: see LiveRowReloadKt.awaitTileLongPress. */
public final class VoiceSearchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LongPressTracker tracker;
    public final MutableState focusArea;
    public final MutableIntState tileIndex;
    public final MutableState rowToggle;
    public final MutableState mode;
    public final MutableIntState liveIndex;
    public final MutableState busy;
    /**
     * 0 until awaitTileLongPress is called, 1 afterwards; any other value makes invokeSuspend
     * throw.
     */
    public int label;

    public VoiceSearchTask(LongPressTracker tracker, MutableState focusArea, MutableIntState tileIndex, MutableState rowToggle, MutableState mode, MutableIntState liveIndex, MutableState busy, Continuation continuation) {
        super(2, continuation);
        this.tracker = tracker;
        this.focusArea = focusArea;
        this.tileIndex = tileIndex;
        this.rowToggle = rowToggle;
        this.mode = mode;
        this.liveIndex = liveIndex;
        this.busy = busy;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VoiceSearchTask(tracker, focusArea, tileIndex, rowToggle, mode, liveIndex, busy, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VoiceSearchTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set first, so if the delay suspends, the resumed call goes to case 1
                // and only rethrows a failure, without starting the wait again.
                label = 1;
                if (LiveRowReloadKt.awaitTileLongPress(tracker, focusArea, tileIndex, rowToggle, mode, liveIndex, busy, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
