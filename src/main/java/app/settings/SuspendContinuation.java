package app.settings;

import continuation.Resumable;
import coroutine.ContinuationBase;

// Continuation state for BackupScreens.fetchExpirationDate.
public final class SuspendContinuation extends ContinuationBase {

    public Object result;
    public int label;

    public SuspendContinuation(Resumable completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the result and sets the sign bit of label, then re-enters fetchExpirationDate
        // with this object and a null first argument.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return BackupScreens.fetchExpirationDate(null, this);
    }
}
