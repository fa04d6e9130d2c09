/*
 * Two-argument lambda that calls AppHelpers.showActionButton again with the email, enabled flag,
 * label and click callback captured at construction. Each call reuses those values rather than
 * reading new ones.
 */
package app.phone.checkout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import M2.AppHelpers;
import kotlin.Unit;

public final class RestoreEmailFieldLambda extends Lambda implements Function2 {
   public final String email;
   public final boolean enabled;
   public final String label;
   public final Function0 onClick;
   public final int flags;

   public RestoreEmailFieldLambda(String email, boolean enabled, String label, Function0 onClick, int flags) {
      super(2);
      this.email = email;
      this.enabled = enabled;
      this.label = label;
      this.onClick = onClick;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg1;
      ((Number)arg2).intValue();
      // The incoming Number is ignored; only the stored flags, with bit 0 set, go to J.q_2.Z.
      int changed = J.q_2.Z(this.flags | 1);
      AppHelpers.showActionButton(this.email, this.enabled, this.label, this.onClick, composer, changed);
      return Unit.INSTANCE;
   }
}
