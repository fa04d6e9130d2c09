package app.core;

import androidx.work.ListenableWorker;
import androidx.work.WorkRequest;

/**
 * A work request builder whose WorkSpec the scheduling code edits in place before build: workSpec
 * is the very spec the builder holds (androidx.work.impl.model.WorkSpec), so changes to its
 * interval, delay and constraints go into the built request.
 */
public abstract class WorkRequestBuilder<B extends WorkRequest.Builder<B, ?>, W extends WorkRequest> extends WorkRequest.Builder<B, W> {
    public final Object workSpec;

    public WorkRequestBuilder(Class<? extends ListenableWorker> workerClass) {
        super(workerClass);
        this.workSpec = getWorkSpec$work_runtime_release();
    }
}
