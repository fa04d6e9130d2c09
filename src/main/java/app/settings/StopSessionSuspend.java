package app.settings;

/**
 * One-shot coroutine body with no suspension point. It calls the service first and then
 * onFinished, in that order.
 */
public final class StopSessionSuspend extends w4.i_2 implements D4.e_2 {
    public final Z.k_2 onFinished;
    public final Z.d_2 service;

    public StopSessionSuspend(Z.d_2 connection, Z.k_2 action, u4.d_2 continuation) {
        super(2, continuation);
        this.service = connection;
        this.onFinished = action;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        // Builds a fresh instance for this scope and runs its body straight away, returning Unit.
        StopSessionSuspend stopSessionSuspend = (StopSessionSuspend) c((N4.B_2) obj, (u4.d_2) obj2);
        q4.m_2 unit = q4.m_2.a;
        stopSessionSuspend.g(unit);
        return unit;
    }

    @Override
    public final u4.d_2 c(Object obj, u4.d_2 continuation) {
        return new StopSessionSuspend(this.service, this.onFinished, continuation);
    }

    @Override
    public final Object g(Object obj) {
        v4.a_2 coroutineSingletons = v4.a_2.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        ((Z.e_2) this.service).a(true, true);
        this.onFinished.a();
        return q4.m_2.a;
    }
}
