/*
 * Keeps an index held in Compose state inside the bounds of a list. Each run reads the index,
 * takes the list's last index and writes back the index coerced into 0..lastIndex. create builds a
 * fresh job around the same two references and the new continuation. invoke builds that job, runs
 * invokeSuspend once and returns Unit.
 */
package app.epg2;

import java.util.List;

import androidx.compose.runtime.MutableIntState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

public final class ClampScrollJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List itemList;
    public final MutableIntState indexHolder;

    public ClampScrollJob(List itemList, MutableIntState indexHolder, Continuation completion) {
        super(2, completion);
        this.itemList = itemList;
        this.indexHolder = indexHolder;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // The body never suspends, so invoke discards invokeSuspend's result and returns Unit
        // directly.
        ClampScrollJob job = (ClampScrollJob) this.create((CoroutineScope) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClampScrollJob(this.itemList, this.indexHolder, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        float defaultFloat = Defaults.defaultFloat;
        int index = this.indexHolder.getIntValue();
        // The last index is size minus one, so a 5-item list gives 4 and an empty list gives -1.
        int lastIndex = CollectionsKt.getLastIndex(this.itemList);
        // An empty list still clamps to index 0.
        if (lastIndex < 0) {
            lastIndex = 0;
        }

        // Worked example with a 5-item list: a held index of 7 becomes 4, -2 becomes 0, and 3
        // stays 3.
        this.indexHolder.setIntValue(RangesKt.coerceIn(index, 0, lastIndex));
        return Unit.INSTANCE;
    }
}
