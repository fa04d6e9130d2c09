package frames;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The frame of a suspended call: it keeps the call's state and resumes it. */
public abstract class SuspendFrame extends ContinuationImpl {
    public SuspendFrame(Continuation completion) {
        super(completion);
    }
}
