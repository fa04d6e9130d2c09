/*
 * Runs DvrStatus.initialize on the held Application as a two-argument suspend block. invoke builds
 * a fresh instance through create, bound to the given completion, and runs its body once with
 * Unit. The body returns whatever initialize returns, and nothing in it suspends.
 */
package app.sync;

import android.app.Application;
import app.live.DvrStatus;
import app.result.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ApplicationInit extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Application application;

    public ApplicationInit(Application application, Continuation continuation) {
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A new instance per call ties each run to its own completion. The scope argument is cast
        // but is not used beyond create.
        ApplicationInit init = (ApplicationInit) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return init.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ApplicationInit(this.application, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked first, so a failed resumption surfaces before initialization
        // starts.
        ResultUtils.throwIfFailure(result);
        return DvrStatus.initialize(this.application);
    }
}
