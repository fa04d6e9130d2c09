/*
 * Forces focus off the current element with clearFocus(true) and then asks dismissCallback to take
 * focus, as a coroutine body that has no suspension point. Callers go through a0, which makes a
 * new copy tied to the supplied continuation via c and runs g on it with Unit. The focus manager
 * and requester objects are passed to that copy unchanged.
 */
package app.settings;

/**
 * Commits through settingsEditor.clearFocus(true), then calls dismissCallback. The commit always runs
 * before dismissal.
 */
public final class CommitThenDismissJob extends w4.i_2 implements D4.e_2 {
    public final androidx.compose.ui.focus.FocusManager settingsEditor;
    public final androidx.compose.ui.focus.FocusRequester dismissCallback;

    public CommitThenDismissJob(androidx.compose.ui.focus.FocusManager connection, androidx.compose.ui.focus.FocusRequester action, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.settingsEditor = connection;
        this.dismissCallback = action;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        CommitThenDismissJob commitThenDismissJob = (CommitThenDismissJob) c((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = q4.m_2.a;
        commitThenDismissJob.g(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation completion) {
        return new CommitThenDismissJob(this.settingsEditor, this.dismissCallback, completion);
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        this.settingsEditor.clearFocus(true);
        // The request comes second, so the cleared focus cannot be dropped again after
        // dismissCallback takes it.
        this.dismissCallback.requestFocus();
        return q4.m_2.a;
    }
}
