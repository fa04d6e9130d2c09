/*
 * Suspend lambda that marks a ChannelState as opened and resumes its waiter. invoke creates a new
 * instance bound to the same state through create and runs it directly with Unit. Nothing in the
 * body suspends, so it completes within that call and Unit is returned.
 */
package app.flow2;

import util.SluiceUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChannelOpenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChannelState state;

   public ChannelOpenCoroutine(ChannelState state, Continuation completion) {
      super(2, completion);
      this.state = state;
   }

   @Override
   public final Object invoke(Object scope, Object completionArg) {
      Continuation completion = (Continuation)completionArg;
      completion = this.create((CoroutineScope)scope, completion);
      Unit unit = Unit.INSTANCE;
      ((ChannelOpenCoroutine)completion).invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ChannelOpenCoroutine(this.state, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the result passed in is a failure, it is thrown here and the state stays unchanged.
      SluiceUtils.throwIfFailure(result);
      ChannelState state = this.state;
      // The flag is written before the waiter resumes, so whatever the waiter runs next already
      // sees opened as true.
      state.opened = true;
      state.waiter.resume(null);
      return Unit.INSTANCE;
   }
}
