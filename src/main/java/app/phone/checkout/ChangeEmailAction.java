/*
 * Returns the restore form to its email step by resetting four shared state holders in one call.
 * No check on any other state guards it, so every invoke performs all four writes.
 */
package app.phone.checkout;

import kotlin.jvm.functions.Function0;
import E4.FunctionReferenceImpl;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ChangeEmailAction extends FunctionReferenceImpl implements Function0 {
   public final MutableState errorState;
   public final MutableState emailState;
   public final MutableState sentState;
   public final MutableState codeState;

   public ChangeEmailAction(MutableState errorState, MutableState emailState, MutableState sentState, MutableState codeState) {
      // Arity 0 and the name and signature strings go only to the superclass; invoke reads none of
      // them.
      super(0, E4.j_2.class, "changeEmail", "RestorePurchaseForm$changeEmail(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
      this.errorState = errorState;
      this.emailState = emailState;
      this.sentState = sentState;
      this.codeState = codeState;
   }

   @Override
   public final Object invoke() {
      this.errorState.setValue(null);
      // The email becomes an empty string rather than null, while the sent marker and the code are
      // set to null.
      this.emailState.setValue("");
      this.sentState.setValue(null);
      this.codeState.setValue(null);
      return Unit.INSTANCE;
   }
}
