/*
 * Sets the held index back to 0 each time it runs. create builds a new job around the same index
 * state and the new continuation, and invoke runs it once and returns Unit. Unlike ClampScrollJob,
 * it looks at no list and always resets rather than bounding the value.
 */
package app.epg2;

import androidx.compose.runtime.MutableIntState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetIndexJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableIntState indexHolder;

    public ResetIndexJob(MutableIntState indexHolder, Continuation completion) {
        super(2, completion);
        this.indexHolder = indexHolder;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        ResetIndexJob job = (ResetIndexJob) this.create((CoroutineScope) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetIndexJob(this.indexHolder, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        float defaultFloat = Defaults.defaultFloat;
        // Index 0 is the same value ClampScrollJob produces for an empty list, so the two jobs
        // agree on where an empty list lands.
        this.indexHolder.setIntValue(0);
        return Unit.INSTANCE;
    }
}
