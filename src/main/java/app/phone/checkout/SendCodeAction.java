/*
 * Zero-argument function object that forwards twelve captured values to AppHelpers.sendCode on
 * each invoke. These are a send flag, a cooldown in milliseconds, a coroutine scope, five
 * MutableState holders, the send callback, a result holder and two MutableLongState timestamps.
 * All fields are final, so repeated invokes pass the same objects.
 */
package app.phone.checkout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import E4.FunctionReferenceImpl;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import M2.AppHelpers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class SendCodeAction extends FunctionReferenceImpl implements Function0 {
   public final int kind;
   public final boolean sendFlag;
   public final long cooldownMillis;
   public final CoroutineScope scope;
   public final MutableState emailState;
   public final MutableState statusState;
   public final MutableState errorState;
   public final MutableState busyState;
   public final MutableState codeSentState;
   public final Function2 onSend;
   public final MutableState resultState;
   public final MutableLongState lastSentMillis;
   public final MutableLongState retryAtMillis;

   /**
    * onSend arrives as Object and is cast to Function2 here, so a value of another type fails at
    * construction with ClassCastException rather than at invoke.
    */
   public SendCodeAction(boolean sendFlag, long cooldownMillis, CoroutineScope scope, MutableState emailState, MutableState statusState, MutableState errorState, MutableState busyState, MutableState codeSentState, Object onSend, MutableState resultState, MutableLongState lastSentMillis, MutableLongState retryAtMillis, int kind) {
      // Arity 0 and the name and signature strings go only to the superclass; invoke reads none of
      // them.
      super(0, E4.j_2.class, "sendCode", "RestorePurchaseForm$sendCode(ZJLkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function2;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableLongState;Landroidx/compose/runtime/MutableLongState;)V", 0);
      this.kind = kind;
      this.sendFlag = sendFlag;
      this.cooldownMillis = cooldownMillis;
      this.scope = scope;
      this.emailState = emailState;
      this.statusState = statusState;
      this.errorState = errorState;
      this.busyState = busyState;
      this.codeSentState = codeSentState;
      this.onSend = (Function2) onSend;
      this.resultState = resultState;
      this.lastSentMillis = lastSentMillis;
      this.retryAtMillis = retryAtMillis;
   }

   @Override
   public final Object invoke() {
      SendCodeAction self = this;
      Function2 onSend;
      MutableState resultState;
      // Both branches read the same two fields, so the kind does not change what sendCode
      // receives.
      switch(this.kind) {
      case 0:
         onSend = this.onSend;
         resultState = this.resultState;
         break;
      default:
         onSend = this.onSend;
         resultState = this.resultState;
      }

      AppHelpers.sendCode(self.sendFlag, self.cooldownMillis, self.scope, self.emailState, self.statusState, self.errorState, self.busyState, self.codeSentState, onSend, resultState, self.lastSentMillis, self.retryAtMillis);
      return Unit.INSTANCE;
   }
}
