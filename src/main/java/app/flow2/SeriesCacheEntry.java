/*
 * Suspends until a pointer event arrives in which every change went down, then returns that
 * event's first change. Events that fail the test are skipped and the wait repeats.
 * requireUnconsumed chooses between the consumption-aware and the consumption-ignoring down check.
 * Between waits the scope, pass and flag sit in a FlowCollectContinuation frame, so a resumed call
 * continues the loop.
 */
package app.flow2;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Waiting for the first down of a gesture, as the tap detector's awaitFirstDown does it; its
 * frame between pointer events is a FlowCollectContinuation.
 */
public final class SeriesCacheEntry {
    private SeriesCacheEntry() {
    }

    /**
     * Waits, in the given pass, for a pointer event in which every change went down (unconsumed,
     * when requireUnconsumed is set) and returns its first change.
     */
    public static Object collect(AwaitPointerEventScope scope, boolean requireUnconsumed, PointerEventPass pass, Continuation completion) {
        FlowCollectContinuation frame;
        // A FlowCollectContinuation with the sign bit set is taken as a resumption; the bit is
        // cleared and the frame reused.
        if (completion instanceof FlowCollectContinuation && (((FlowCollectContinuation) completion).resultFlags & Integer.MIN_VALUE) != 0) {
            frame = (FlowCollectContinuation) completion;
            frame.resultFlags -= Integer.MIN_VALUE;
        } else {
            frame = new FlowCollectContinuation(completion);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.resultFlags) {
            case 0:
                ResultKt.throwOnFailure(result);
                break;
            // Resumed with the awaited event: the saved arguments come back from the frame before
            // the event is tested, and an event that fails falls through to wait again.
            case 1: {
                requireUnconsumed = frame.isActive;
                pass = frame.downstream;
                scope = frame.upstream;
                ResultKt.throwOnFailure(result);
                PointerEvent event = (PointerEvent) result;
                if (isChangedToDown(event, requireUnconsumed)) {
                    return event.getChanges().get(0);
                }
                break;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            frame.upstream = scope;
            frame.downstream = pass;
            frame.isActive = requireUnconsumed;
            // State 1 is stored before awaitPointerEvent, so a suspended wait resumes in case 1
            // with these same arguments.
            frame.resultFlags = 1;
            Object awaited = scope.awaitPointerEvent(pass, frame);
            if (awaited == suspended) {
                return suspended;
            }
            PointerEvent event = (PointerEvent) awaited;
            if (isChangedToDown(event, requireUnconsumed)) {
                return event.getChanges().get(0);
            }
        }
    }

    /**
     * True only when no change fails the test; for example, two changes where the second was
     * already down before give false. An event with no changes counts as all down.
     */
    private static boolean isChangedToDown(PointerEvent event, boolean requireUnconsumed) {
        List changes = event.getChanges();
        for (int i = 0; i < changes.size(); i++) {
            PointerInputChange change = (PointerInputChange) changes.get(i);
            // With requireUnconsumed, a down already consumed by another handler fails the test;
            // otherwise consumption is ignored.
            boolean down = requireUnconsumed ? PointerEventKt.changedToDown(change) : PointerEventKt.changedToDownIgnoreConsumed(change);
            if (!down) {
                return false;
            }
        }
        return true;
    }
}
