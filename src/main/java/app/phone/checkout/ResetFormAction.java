/*
 * Resets the restore form unless a submission is in progress. With clearOnly set, it clears the
 * email, code, error and sent state; otherwise it defers to the fallback callback. While
 * isSubmitting holds true the call does nothing at all, neither clearing nor calling the fallback.
 */
package app.phone.checkout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ResetFormAction extends Lambda implements Function0 {
   public final boolean clearOnly;
   public final Function0 onFallback;
   public final MutableState isSubmitting;
   public final MutableState emailState;
   public final MutableState codeState;
   public final MutableState errorState;
   public final MutableState sentState;

   public ResetFormAction(boolean clearOnly, Function0 onFallback, MutableState isSubmitting, MutableState emailState, MutableState codeState, MutableState errorState, MutableState sentState) {
      super(0);
      this.clearOnly = clearOnly;
      this.onFallback = onFallback;
      this.isSubmitting = isSubmitting;
      this.emailState = emailState;
      this.codeState = codeState;
      this.errorState = errorState;
      this.sentState = sentState;
   }

   @Override
   public final Object invoke() {
      // isSubmitting must hold a non-null Boolean; a null value throws when unboxed.
      if(!((Boolean)this.isSubmitting.getValue()).booleanValue()) {
         if(this.clearOnly) {
            this.emailState.setValue(null);
            this.codeState.setValue("");
            this.errorState.setValue(null);
            this.sentState.setValue(null);
         } else {
            this.onFallback.invoke();
         }
      }

      return Unit.INSTANCE;
   }
}
