/*
 * Coroutine body that logs "Home" to RemoteUiState and finishes without suspending. The caller
 * invokes it with a scope and a continuation; invoke builds a fresh instance through create and
 * runs its body once with Unit.
 */
package app.ui2;

import app.epg2.ChannelGuideKt;
import app.remote.RemoteUiState;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HomeLogJob extends SuspendLambda implements Function2<Object, Object, Object> {
   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each invocation runs on a new instance, so one launch never shares label or result state
      // with another.
      HomeLogJob job = (HomeLogJob)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The scope value is ignored because the body captures nothing; only the continuation is
      // carried into the new instance.
      return new HomeLogJob(2, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      j0.c_2.g0(result);
      // Runs unconditionally on every launch, so each launch produces one log entry.
      RemoteUiState.INSTANCE.log("Home");
      return Unit.INSTANCE;
   }

   public HomeLogJob(int arity, Continuation continuation) {
      super(arity, continuation);
   }
}
