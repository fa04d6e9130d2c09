/*
 * Suspend lambda that calls the view model's load once when run. invoke builds a fresh copy
 * through create and runs invokeSuspend on it with Unit. invokeSuspend has no suspension point, so
 * it reaches load and returns Unit in one pass.
 */
package app.phone.checkout;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.sync.BillingViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RestoreLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BillingViewModel viewModel;

   public RestoreLoadCoroutine(BillingViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      RestoreLoadCoroutine coroutine = (RestoreLoadCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new RestoreLoadCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      j0.c_2.g0(result);
      this.viewModel.load();
      return Unit.INSTANCE;
   }
}
