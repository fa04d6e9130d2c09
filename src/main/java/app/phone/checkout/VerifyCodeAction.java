/*
 * Starts code verification when its guard passes. It marks the form as verifying, clears the error
 * and result holders, and hands a VerifyCodeRequest to N4.C_2.t with the captured scope. The
 * request is built from the verify callback, the value of codeState, the input holder, the error
 * holder and the verifying holder. When the guard fails, nothing changes.
 */
package app.phone.checkout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import E4.FunctionReferenceImpl;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class VerifyCodeAction extends FunctionReferenceImpl implements Function0 {
   public final CoroutineScope scope;
   public final MutableState codeState;
   public final MutableState verifyingState;
   public final MutableState codeInputState;
   public final MutableState errorState;
   public final MutableState resultState;
   public final Function3 verifyAction;

   public VerifyCodeAction(CoroutineScope scope, MutableState codeState, MutableState verifyingState, MutableState codeInputState, MutableState errorState, MutableState resultState, Function3 verifyAction) {
      super(0, E4.j_2.class, "verifyCode", "RestorePurchaseForm$verifyCode(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function3;)V", 0);
      this.scope = scope;
      this.codeState = codeState;
      this.verifyingState = verifyingState;
      this.codeInputState = codeInputState;
      this.errorState = errorState;
      this.resultState = resultState;
      this.verifyAction = verifyAction;
   }

   @Override
   public final Object invoke() {
      // codeState holds a String that may be null; null stops the call before the other holders
      // are read.
      String registerValue = (String)this.codeState.getValue();
      // Only one verification at a time, and only for a complete 6-digit code.
      if(registerValue != null && !((Boolean)this.verifyingState.getValue()).booleanValue() && ((String)this.codeInputState.getValue()).length() == 6) {
         // verifyingState goes true before the request is built, so a second invoke arriving
         // meanwhile fails the guard; the request also receives verifyingState.
         this.verifyingState.setValue(Boolean.TRUE);
         this.errorState.setValue(null);
         this.resultState.setValue(null);
         VerifyCodeRequest request = new VerifyCodeRequest(this.verifyAction, registerValue, this.codeInputState, this.errorState, this.verifyingState, null);
         N4.C_2.t(this.scope, null, 0, request, 3);
      }

      return Unit.INSTANCE;
   }
}
