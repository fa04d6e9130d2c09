package Attributes;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The recomposer state that DispatchingFunction kind 8 updates when the effect job completes.
 */
public final class Recomposer {
    public Object stateLock;
    public Job runnerJob;
    public MutableStateFlow state;
    public CancellableContinuation workContinuation;
    public Throwable closeCause;
}
