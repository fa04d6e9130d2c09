/*
 * Three-argument coroutine body that pairs an int index with a ProgramRefreshToken. Z creates a
 * fresh instance on the given continuation, stores both arguments in that instance's fields and
 * runs its g. g returns kotlin.Pair(index, item); for example, arguments 2 and token t give
 * Pair(2, t). Because every call gets its own instance, separate calls never share index or item.
 */
package app.sync;

import app.live.ProgramRefreshToken;

public final class IndexItemLambda extends w4.i_2 implements D4.f_2 {
    public int index;
    public ProgramRefreshToken item;

    @Override
    public final Object Z(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number) obj).intValue();
        ProgramRefreshToken programRefreshToken = (ProgramRefreshToken) obj2;
        IndexItemLambda indexItemLambda = new IndexItemLambda(3, (kotlin.coroutines.Continuation) obj3);
        indexItemLambda.index = intValue;
        indexItemLambda.item = programRefreshToken;
        return indexItemLambda.g(q4.m_2.a);
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        int i = this.index;
        ProgramRefreshToken programRefreshToken = this.item;
        return new kotlin.Pair(new Integer(i), programRefreshToken);
    }

    public IndexItemLambda(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }
}
