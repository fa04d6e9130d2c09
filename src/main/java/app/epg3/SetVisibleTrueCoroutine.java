package app.epg3;

import J.U_2;

public final class SetVisibleTrueCoroutine extends w4.i_2 implements D4.e_2 {
    public final U_2 visibility;

    public SetVisibleTrueCoroutine(U_2 mutableState, u4.d_2 continuation) {
        this.visibility = mutableState;
        super(2, continuation);
    }

    @Override
    public final Object a0(Object p0, Object p1) {
        // Runs on a fresh instance made by c, so the continuation held by this instance is not
        // reused.
        SetVisibleTrueCoroutine setVisibleTrueCoroutine = (SetVisibleTrueCoroutine) c((N4.B_2) p0, (u4.d_2) p1);
        q4.m_2 unit = q4.m_2.a;
        setVisibleTrueCoroutine.g(unit);
        return unit;
    }

    @Override
    public final u4.d_2 c(Object obj, u4.d_2 continuation) {
        return new SetVisibleTrueCoroutine(this.visibility, continuation);
    }

    @Override
    public final Object g(Object obj) {
        v4.a_2 coroutineSingletons = v4.a_2.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        // This only ever sets TRUE, so the value never returns to false here.
        this.visibility.setValue(Boolean.TRUE);
        return q4.m_2.a;
    }
}
