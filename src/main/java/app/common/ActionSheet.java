package app.common;

import androidx.work.PeriodicWorkRequest;
import app.m3u.WorkSpec;
import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;

/**
 * Builds the request of a periodic background job (kind 1) for a worker: the caller fills in the
 * schedule (workSpec) and build() makes the WorkManager request.
 */
public final class ActionSheet {
    public final int kind;
    public final Object workSpec;

    public ActionSheet(Class workerClass, int kind) {
        this.kind = kind;
        this.workSpec = new WorkSpec(workerClass);
    }

    @SuppressWarnings("unchecked")
    public final Object build() {
        WorkSpec spec = (WorkSpec) this.workSpec;
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(spec.workerClass, spec.intervalDuration, TimeUnit.MILLISECONDS, spec.flexDuration, TimeUnit.MILLISECONDS)
                .setInitialDelay(spec.initialDelay, TimeUnit.MILLISECONDS);
        if (spec.constraints != null) {
            builder.setConstraints(spec.constraints.toConstraints());
        }
        PeriodicWorkRequest request = builder.build();
        return new TaggedWork(request.getId(), request.getWorkSpec(), new LinkedHashSet(request.getTags()));
    }
}
