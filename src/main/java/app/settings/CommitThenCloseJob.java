package app.settings;

/**
 * Commits through settingsEditor.a(true, true), then calls closeCallback. The commit always runs
 * before close.
 */
public final class CommitThenCloseJob extends w4.i_2 implements D4.e_2 {
    public final Z.d_2 settingsEditor;
    public final Z.k_2 closeCallback;

    public CommitThenCloseJob(Z.d_2 connection, Z.k_2 action, u4.d_2 continuation) {
        super(2, continuation);
        this.settingsEditor = connection;
        this.closeCallback = action;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        // Each call builds a fresh instance through c and runs its body at once with unit.
        CommitThenCloseJob commitThenCloseJob = (CommitThenCloseJob) c((N4.B_2) obj, (u4.d_2) obj2);
        q4.m_2 unit = q4.m_2.a;
        commitThenCloseJob.g(unit);
        return unit;
    }

    @Override
    public final u4.d_2 c(Object obj, u4.d_2 completion) {
        return new CommitThenCloseJob(this.settingsEditor, this.closeCallback, completion);
    }

    @Override
    public final Object g(Object obj) {
        v4.a_2 coroutineSuspended = v4.a_2.COROUTINE_SUSPENDED;
        // The body has no suspension point, so it finishes in one step.
        j0.c_2.g0(obj);
        ((Z.e_2) this.settingsEditor).a(true, true);
        this.closeCallback.a();
        return q4.m_2.a;
    }
}
