/*
 * Starts watching a WorkSpec's constraints through TrackConstraintsCoroutine on the given
 * dispatcher, and reports changes to the given listener.
 */
package work.constraints;

import Preconditions.Intrinsics;

import app.common.DvrLabels;

import androidx.work.impl.constraints.WorkConstraintsTracker;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;

import androidx.work.impl.model.WorkSpec;

import resources.StringResources;

public abstract class ConstraintsTracking {
    /**
     * The log tag is built once, in the static initializer, using DvrLabels.tagWithPrefix.
     */
    public static final String TAG;

    static {
        String tag = DvrLabels.tagWithPrefix("WorkConstraintsTracker");
        Intrinsics.checkExpression("tagWithPrefix(\"WorkConstraintsTracker\")", tag);
        TAG = tag;
    }

    public static final kotlinx.coroutines.Job trackConstraints(WorkConstraintsTracker category, WorkSpec workSpec, kotlinx.coroutines.CoroutineDispatcher dispatcher, ConstraintsListener listener) {
        Intrinsics.checkParameter("<this>", category);
        Intrinsics.checkParameter("dispatcher", dispatcher);
        Intrinsics.checkParameter("listener", listener);
        // A fresh Job is created and added to the dispatcher to form the scope's context. The same
        // Job is returned, which gives the caller a handle on the launched tracking work.
        kotlinx.coroutines.Job job = CoroutineLauncher.newJob();
        CoroutineLauncher.launch(CoroutineLauncher.createScope(StringResources.plusContext(dispatcher, job)), null, 0, new TrackConstraintsCoroutine(category, workSpec, listener, null), 3);
        return job;
    }
}
