package app.dvr;

import android.content.Context;

import app.live.RecordingDao;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of the asynchronous state machine during work
 * processing.
 */
public final class StorageScanContinuation extends ContinuationImpl {
    public RecordingDao recordingDao;
    public Iterator iterator;
    public long scannedBytes;
    public Context context;
    public AlarmScheduler alarmScheduler;
    public int label;
    public Object result;
    public final DvrStartupRepair outer;

    /**
     * @param outer        instance of DvrStartupRepair
     * @param continuation continuation used to resume the state machine
     */
    StorageScanContinuation(DvrStartupRepair outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, and the low bits still hold the step number.
        label |= Integer.MIN_VALUE;
        // The null argument is not used on resumption. The iterator and totals come back from this
        // object's fields.
        return outer.repairStaleRecordings(null, this);
    }
}
