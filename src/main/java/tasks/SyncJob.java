/*
 * Runs a SyncModel's sync as a coroutine body: invoke passes only its continuation to the model
 * and returns whatever sync returns, so any suspension and the result both come from sync.
 */
package tasks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import viewmodel.SyncModel;

/** The coroutine body that runs a SyncModel's sync. */
public final class SyncJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SyncModel model;

    public SyncJob(SyncModel model, Continuation<?> completion) {
        this.model = model;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return model.sync(continuation);
    }
}
