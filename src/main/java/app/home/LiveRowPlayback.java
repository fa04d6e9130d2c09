/*
 * Runs reloadLiveRow as a one-step suspending block over the context and the mode, items and index
 * states. The plain constructor keeps resetFocus false; the protected one lets a subclass fix it,
 * and create copies it, so every run of a copy reloads with the same setting. invokeSuspend calls
 * the reload once and ends with Unit, whether it finished at once or after resuming.
 */
package app.home;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Loads the live row again: when the home screen resumes, the focused tile stays where it was
 * (resetFocus false); SeriesOrganizer, after the row's mode was changed, sends the focus back to the
 * first tile (resetFocus true).
 */
public class LiveRowPlayback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MutableState mode;
    public final MutableState items;
    public final MutableIntState index;
    public final boolean resetFocus;
    /**
     * The resume point: 0 before the reload is started, 1 after it was called.
     */
    public int label;

    public LiveRowPlayback(Context context, MutableState mode, MutableState items, MutableIntState index, Continuation continuation) {
        this(context, mode, items, index, false, continuation);
    }

    protected LiveRowPlayback(Context context, MutableState mode, MutableState items, MutableIntState index, boolean resetFocus, Continuation continuation) {
        super(2, continuation);
        this.resetFocus = resetFocus;
        this.context = context;
        this.mode = mode;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LiveRowPlayback(context, mode, items, index, resetFocus, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke runs a fresh copy, so calls never share a label.
        return ((LiveRowPlayback) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set to 1 before the call, so resuming after a suspension lands in case
                // 1, where only a failure result is rethrown.
                label = 1;
                if (LiveRowReloadKt.reloadLiveRow(context, mode, items, index, resetFocus, this) == suspended) {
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
