/*
 * Coroutine body that clears a boolean flag when a channel is present, a result channel is already
 * set, no timeline exists or forcing is on. It only ever writes false; when none of these hold,
 * the flag keeps its current value. create copies the captured values for a continuation, and
 * invoke runs the body immediately, discarding its result and returning Unit.
 */
package app.epg2;

import androidx.compose.runtime.MutableState;

import app.live.Channel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateLoadingFlag extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $force;
    public final boolean $hasChannel;
    public final boolean $hasTimeline;
    public final MutableState<Channel> $resultState;
    public final MutableState<Boolean> $selectionState;

    public UpdateLoadingFlag(boolean z, boolean z2, boolean z3, MutableState<Channel> mutableState, MutableState<Boolean> mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$hasChannel = z;
        this.$hasTimeline = z2;
        this.$force = z3;
        this.$resultState = mutableState;
        this.$selectionState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateLoadingFlag updateLoadingFlag = (UpdateLoadingFlag) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateLoadingFlag.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new UpdateLoadingFlag(this.$hasChannel, this.$hasTimeline, this.$force, this.$resultState, this.$selectionState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both branches write the same value, so the flag is cleared unless hasChannel is false,
        // the result state is null, a timeline exists and force is off. For example false, null,
        // true, false leaves the flag as it was.
        if (this.$hasChannel) {
            this.$selectionState.setValue(Boolean.FALSE);
        } else if (this.$resultState.getValue() != null || !this.$hasTimeline || this.$force) {
            this.$selectionState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
