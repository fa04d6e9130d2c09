/*
 * Holds the result and label of a suspended fetchExpirationDate call. Resuming stores the result,
 * sets the top bit of label and calls fetchExpirationDate again with this continuation.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for BackupScreens.fetchExpirationDate.
public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;

    public SuspendContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return BackupScreens.fetchExpirationDate(null, this);
    }
}
