/*
 * A coroutine body that sets the held mutable state to TRUE once it runs. a0 builds a fresh
 * instance through c, which copies the state reference and takes the new continuation, and then
 * runs that instance at once through g.
 */
package app.epg3;

import J.U_2;

public final class SetVisibleTrueCoroutine extends w4.i_2 implements D4.e_2 {
    public final U_2 visibility;

    public SetVisibleTrueCoroutine(U_2 mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.visibility = mutableState;
    }

    @Override
    public final Object a0(Object p0, Object p1) {
        SetVisibleTrueCoroutine setVisibleTrueCoroutine = (SetVisibleTrueCoroutine) c((kotlinx.coroutines.CoroutineScope) p0, (kotlin.coroutines.Continuation) p1);
        kotlin.Unit unit = q4.m_2.a;
        setVisibleTrueCoroutine.g(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SetVisibleTrueCoroutine(this.visibility, continuation);
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        // No suspension point comes before this call, so the value is set on the first run.
        this.visibility.setValue(Boolean.TRUE);
        return q4.m_2.a;
    }
}
