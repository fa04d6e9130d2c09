/*
 * Follows one pointer through a drag: each move that is neither an up nor a cancellation goes to
 * onDrag, and the loop returns TRUE on an up or FALSE when the wait yields null. Between waits its
 * locals live in a ReceiveContinuation frame, so a resumed call continues the loop. Both library
 * members are called through method handles resolved once in the static initializer.
 */
package app.flow2;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * Following one pointer through a drag, as the drag detector's drag does it; its frame between
 * moves is a ReceiveContinuation. The detector's awaitDragOrCancellation and the change's pointer
 * id take value-class names Java cannot spell, so they are reached through method handles.
 */
public final class ChannelSupport {
    private static final MethodHandle AWAIT_DRAG_OR_CANCELLATION;
    private static final MethodHandle GET_ID;

    static {
        // Both handles are resolved once; if either member is not found, class initialization
        // fails with IllegalStateException.
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            AWAIT_DRAG_OR_CANCELLATION = lookup.findStatic(DragGestureDetectorKt.class, "awaitDragOrCancellation-rnUCldI",
                    MethodType.methodType(Object.class, AwaitPointerEventScope.class, long.class, Continuation.class));
            GET_ID = lookup.findVirtual(PointerInputChange.class, "getId-J3iCeTQ", MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private ChannelSupport() {
    }

    /**
     * Hands every move of the pointer to onDrag until it goes up (true) or the drag is cancelled
     * (false); when the pointer lifts and another one stays down, the drag follows that one.
     */
    public static Object receive(AwaitPointerEventScope scope, long pointerId, Function1 onDrag, Continuation completion) {
        ReceiveContinuation frame;
        // A completion that is already a ReceiveContinuation with the sign bit of resultFlags set
        // is taken as a resumption: the bit is cleared and that frame is reused. Any other
        // completion belongs to the caller, so a new frame wraps it.
        if (completion instanceof ReceiveContinuation && (((ReceiveContinuation) completion).resultFlags & Integer.MIN_VALUE) != 0) {
            frame = (ReceiveContinuation) completion;
            frame.resultFlags -= Integer.MIN_VALUE;
        } else {
            frame = new ReceiveContinuation(completion);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        long pointer = pointerId;
        switch (frame.resultFlags) {
            case 0:
                ResultKt.throwOnFailure(result);
                break;
            // Resumed after a suspended wait: scope and onDrag come back from the frame, and
            // result holds the change the wait produced. The pointer id is not kept in the frame,
            // because it is always read again from that change.
            case 1: {
                onDrag = frame.collector;
                scope = frame.upstream;
                ResultKt.throwOnFailure(result);
                PointerInputChange change = (PointerInputChange) result;
                if (change == null) {
                    return Boolean.FALSE;
                }
                if (PointerEventKt.changedToUpIgnoreConsumed(change)) {
                    return Boolean.TRUE;
                }
                onDrag.invoke(change);
                pointer = idOf(change);
                break;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The locals and state 1 are saved before each wait, so a suspension can return at once
        // and later resume in case 1.
        while (true) {
            frame.upstream = scope;
            frame.collector = onDrag;
            frame.resultFlags = 1;
            Object awaited = awaitDragOrCancellation(scope, pointer, frame);
            if (awaited == suspended) {
                return suspended;
            }
            PointerInputChange change = (PointerInputChange) awaited;
            if (change == null) {
                return Boolean.FALSE;
            }
            if (PointerEventKt.changedToUpIgnoreConsumed(change)) {
                return Boolean.TRUE;
            }
            onDrag.invoke(change);
            // The next wait follows the id of the change just handled, so if the wait reported a
            // different pointer, the drag switches to that one.
            pointer = idOf(change);
        }
    }

    /**
     * MethodHandle.invoke declares Throwable: unchecked throwables pass through unchanged, and
     * only checked ones are wrapped in IllegalStateException. The result may be the suspension
     * marker.
     */
    private static Object awaitDragOrCancellation(AwaitPointerEventScope scope, long pointerId, Continuation frame) {
        try {
            return AWAIT_DRAG_OR_CANCELLATION.invoke(scope, pointerId, frame);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    private static long idOf(PointerInputChange change) {
        try {
            return (long) GET_ID.invoke(change);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
