package app.dvr;

import app.live.RecordingDao;

import dev.sluice.sluicebox.dvr.DvrRecordingService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of the asynchronous state machine during work
 * processing.
 */
public final class ServiceStateContinuation extends ContinuationImpl {
    public String pendingUrl;
    public DvrRecordingService service;
    public RecordingDao recordingDao;
    public int label;
    public Object result;
    public final DvrRecordingService outer;

    /**
     * @param outer        instance of DvrRecordingService
     * @param continuation continuation used to resume the state machine
     */
    ServiceStateContinuation(DvrRecordingService outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags this call as a resumption. The state number stays in the low
        // bits.
        label |= Integer.MIN_VALUE;
        // The zero and null arguments are not used on resumption. State is restored from this
        // object's fields.
        return DvrRecordingService.runStateMachine(outer, 0, null, this);
    }
}
