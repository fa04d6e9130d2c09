package app.util;

import android.content.Context;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import java.util.Collections;

/** Enqueues the app's unique background work, keeping work already enqueued under the name. */
public final class WorkScheduler {
    public final Context context;

    private WorkScheduler(Context context) {
        this.context = context;
    }

    public static WorkScheduler getInstance(Context context) {
        return new WorkScheduler(context.getApplicationContext());
    }

    public static WorkScheduler instance(Context context) {
        return getInstance(context);
    }

    /** Enqueues the request under the unique name unless work of that name is already there. */
    public void enqueueUnique(String uniqueName, WorkRequest request) {
        if (request instanceof PeriodicWorkRequest) {
            WorkManager.getInstance(this.context).enqueueUniquePeriodicWork(uniqueName, ExistingPeriodicWorkPolicy.KEEP, (PeriodicWorkRequest) request);
        } else {
            new WorkContinuationImpl(WorkManagerImpl.getInstance(this.context), uniqueName, ExistingWorkPolicy.KEEP, Collections.singletonList(request)).enqueue();
        }
    }
}
