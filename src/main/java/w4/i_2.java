package w4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Base class of the project's suspend lambdas; c is create and g is invokeSuspend. */
public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return c(value, completion);
    }

    public Continuation c(Object value, Continuation completion) {
        return super.create(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return g(result);
    }

    public abstract Object g(Object result);
}
