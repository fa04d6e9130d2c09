/*
 * Two shared two-argument lambdas that take a Composer and a changed-flags Number and pass a fixed
 * label string to H.M0_2.b. Kind 0 uses the purchase email text; every other kind uses the
 * six-digit code text.
 */
package app.phone.checkout;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EmailLabelComposable extends Lambda implements Function2 {
   public static final EmailLabelComposable purchaseEmailInstance;
   public static final EmailLabelComposable codeInstance;
   public final int kind;

   static {
      EmailLabelComposable label = new EmailLabelComposable(2, 0);
      purchaseEmailInstance = label;
      label = new EmailLabelComposable(2, 1);
      codeInstance = label;
   }

   public EmailLabelComposable(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      int kind = this.kind;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg1;
      switch(kind) {
      case 0:
         // Compose skip check: when the masked flags equal 2 (for example changed 2, or changed 6,
         // since 6 & 11 is 2) and the composer is skipping, the previous output is kept and the
         // label call is skipped.
         if((((Number)arg2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            H.M0_2.b("Purchase email address", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         }

         return Unit.INSTANCE;
      default:
         if((((Number)arg2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            H.M0_2.b("6-digit email code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         }

         return Unit.INSTANCE;
      }
   }
}
