/*
 * Continuation object for EpgUtils.loadEpgRows that keeps its working values in public fields.
 * Resuming stores the incoming result, sets the sign bit of label and calls loadEpgRows again with
 * null arguments and this object.
 */
package app.ondemand;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateContinuation extends ContinuationImpl {
    public Object hiddenIds;
    public Object sourceType;
    public Object pendingValue;
    public String key;
    public Object resultValue;
    public int label;
    public List sourceData;
    public Set result;
    public Set otherIds;

    public SuspendStateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return EpgUtils.loadEpgRows(null, null, null, null, null, this);
    }
}
