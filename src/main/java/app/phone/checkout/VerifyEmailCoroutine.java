/*
 * Suspend lambda that sets verifiedState to true when the message in emailState passes M4.s_2.f0
 * against "Verify your email" with a false flag. invoke builds a fresh copy through create and
 * runs invokeSuspend on it with Unit, which finishes without suspending.
 */
package app.phone.checkout;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class VerifyEmailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final J.N0_2 emailState;
   public final MutableState verifiedState;

   public VerifyEmailCoroutine(MutableState verifiedState, J.N0_2 emailState, Continuation continuation) {
      super(2, continuation);
      this.emailState = emailState;
      this.verifiedState = verifiedState;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      VerifyEmailCoroutine coroutine = (VerifyEmailCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The copy keeps both holders and takes the new completion; create's value argument is
      // ignored.
      J.N0_2 emailState = this.emailState;
      return new VerifyEmailCoroutine(this.verifiedState, emailState, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      j0.c_2.g0(result);
      String message = (String)this.emailState.getValue();
      // A null message or a failed check leaves verifiedState untouched; this code only ever
      // writes true, never false.
      if(message != null && M4.s_2.f0(message, "Verify your email", false)) {
         Boolean verified = Boolean.TRUE;
         this.verifiedState.setValue(verified);
      }

      return Unit.INSTANCE;
   }
}
