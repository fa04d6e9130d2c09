package app.epg.jobs;

/**
 * Coroutine body that runs sourceHandle.a() once, bound to the scope passed to c.
 */
public final class CloseSourceCoroutine extends w4.i_2 implements D4.e_2 {
    public Object scope;
    public final Z.k_2 sourceHandle;

    public CloseSourceCoroutine(Z.k_2 action, u4.d_2 continuation) {
        super(2, continuation);
        this.sourceHandle = action;
    }

    @Override
    public final u4.d_2 c(Object obj, u4.d_2 continuation) {
        CloseSourceCoroutine closeSourceCoroutine = new CloseSourceCoroutine(this.sourceHandle, continuation);
        closeSourceCoroutine.scope = obj;
        return closeSourceCoroutine;
    }

    @Override
    public final Object a0(Object coroutineScope, Object continuation) {
        // a0 builds a fresh copy bound to the given scope and runs it at once with unit.
        CloseSourceCoroutine coroutine = (CloseSourceCoroutine) c((N4.B_2) coroutineScope, (u4.d_2) continuation);
        q4.m_2 unit = q4.m_2.a;
        coroutine.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object $result) {
        v4.a_2 coroutineSingletons = v4.a_2.COROUTINE_SUSPENDED;
        j0.c_2.g0($result);
        N4.B_2 launchScope = (N4.B_2) this.scope;
        // Any Throwable from a() goes to j0.c_2.t instead of propagating, so this body always ends
        // with unit.
        try {
            this.sourceHandle.a();
        } catch (Throwable th) {
            j0.c_2.t(th);
        }
        return q4.m_2.a;
    }
}
