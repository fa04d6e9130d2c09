/*
 * Stores the locals of DvrRecordingService.runRecordingLoop between suspensions, such as the
 * recording, its output target and stream, byte and time counters, and loop indexes. On resumption
 * it re-enters that method with itself.
 */
package app.dvr;

import app.live.DvrRecording;
import app.live.RecordingDao;

import app.player.StreamRequestMetadata;

import dev.sluice.sluicebox.dvr.DvrRecordingService;

import java.io.BufferedOutputStream;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

/**
 * Holds the state of the asynchronous state machine during work
 * processing.
 */
public final class RecordingLoopContinuation extends ContinuationImpl {
    public DvrRecording recording;
    public OutputTarget target;
    public int count;
    public BufferedOutputStream outputStream;
    public long bytesWritten;
    public String outputPath;
    public RecordingDao recordingDao;
    public long elapsedMs;
    public long lastCheckMs;
    public RecordingState recordingState;
    public Ref.ObjectRef pendingHolder;
    public Ref.ObjectRef activeHolder;
    /**
     * Tracks the step reached in runRecordingLoop. invokeSuspend sets its sign bit on each
     * resumption and leaves the lower bits unchanged.
     */
    public int label;
    public Object result;
    public Object state;
    public StreamRequestMetadata request;
    public List items;
    public int size;
    public int index;
    public int attempt;
    public byte[] buffer;
    public long deadlineMs;
    public final DvrRecordingService outer;

    /**
     * @param outer        instance of DvrRecordingService
     * @param continuation continuation used to resume the state machine
     */
    RecordingLoopContinuation(DvrRecordingService outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The value delivered on resumption is kept in result before re-entry, so runRecordingLoop
        // can read it from this object. It receives this object as its last argument, with both
        // leading arguments null.
        this.result = result;
        label |= Integer.MIN_VALUE;
        boolean isDebug = DvrRecordingService.DEBUG;
        return outer.runRecordingLoop(null, null, this);
    }
}
