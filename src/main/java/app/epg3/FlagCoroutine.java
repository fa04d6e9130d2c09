/*
 * a0 creates a fresh copy through c, bound to the caller's continuation, and runs that copy's g. g
 * hands the body to SetFlagCoroutine, passing this object as its continuation. Only the flag state
 * carries over between copies.
 */
package app.epg3;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

/** The menu's show effect: hands on to SetFlagCoroutine, which sets the held flag to true. */
public final class FlagCoroutine extends w4.i_2 implements D4.e_2 {
    public final MutableState flag;

    public FlagCoroutine(MutableState flag, Continuation continuation) {
        super(2, continuation);
        this.flag = flag;
    }

    @Override
    public final Object a0(Object scope, Object continuation) {
        return ((FlagCoroutine) c(scope, (Continuation) continuation)).g(q4.m_2.a);
    }

    @Override
    public final Continuation c(Object value, Continuation continuation) {
        // A new instance for each start keeps each run's continuation separate while all copies
        // share one flag.
        return new FlagCoroutine(this.flag, continuation);
    }

    @Override
    public final Object g(Object result) {
        return new SetFlagCoroutine(this.flag, this).invokeSuspend(result);
    }
}
