/*
 * Coroutine body that re-applies the slot focus index against a given slot list through
 * PlayerUtils.scrollToIndex. invoke creates a fresh copy carrying the same list and states, then
 * returns the result of invokeSuspend, which completes without suspending.
 */
package app.channels;

import android.support.v4.media.session.b_2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.input.PlayerUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SlotSyncContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List slots;
    public final MutableIntState $slotIdState;
    public final MutableState $loading$delegate;

    public SlotSyncContinuation(List slotList, MutableIntState mutableIntState, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.slots = slotList;
        this.$slotIdState = mutableIntState;
        this.$loading$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SlotSyncContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        MutableIntState mutableIntState = this.$slotIdState;
        MutableState mutableState = this.$loading$delegate;
        return new SlotSyncContinuation(this.slots, mutableIntState, mutableState, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PlayerUtils.throwOnFailure(obj);
        List list = this.slots;
        Unit unit = Unit.INSTANCE;
        MutableIntState mutableIntState = this.$slotIdState;
        // An empty list resets focus to 0 and is the only case that sets $loading$delegate to
        // false. A non-empty list leaves loading as it is.
        if (list.isEmpty()) {
            PlayerUtils.scrollToIndex(0, mutableIntState);
            this.$loading$delegate.setValue(Boolean.FALSE);
        } else {
            // The index passed on is computed from the current value of $slotIdState together with
            // the list, and is written back through the same state.
            PlayerUtils.scrollToIndex(b_2.H(mutableIntState.getIntValue(), 0, r4.n_2.x(list)), mutableIntState);
        }
        return unit;
    }
}
