/*
 * Two-argument lambda that re-runs a labelled button function with the label, modifier and click
 * callback it captured. Kind 0 calls DvrStatus.statusButton and every other kind calls
 * MathUtils.actionButton. Both targets receive the same arguments in the same order, so the kind
 * only picks the target.
 */
package app.phone.checkout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import F3.DvrStatus;
import G4.MathUtils;
import kotlin.Unit;

public final class RestoreFormLambda extends Lambda implements Function2 {
   public final int kind;
   public final String label;
   public final androidx.compose.ui.Modifier modifier;
   public final Function0 onClick;
   public final int flags;
   public final int changedFlags;

   public RestoreFormLambda(String label, androidx.compose.ui.Modifier modifier, Function0 onClick, int flags, int changedFlags, int kind) {
      super(2);
      this.kind = kind;
      this.label = label;
      this.modifier = modifier;
      this.onClick = onClick;
      this.flags = flags;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      int kind = this.kind;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg1;
      switch(kind) {
      case 0: {
         ((Number)arg2).intValue();
         // Only flags gets bit 0 forced on before J.q_2.Z; changedFlags is passed through
         // unchanged, so flags 4 becomes 5 while changedFlags 4 stays 4.
         int changed = J.q_2.Z(this.flags | 1);
         Function0 callback = this.onClick;
         DvrStatus.statusButton(this.label, this.modifier, callback, composer, changed, this.changedFlags);
         return Unit.INSTANCE;
      }
      default: {
         ((Number)arg2).intValue();
         int changed = J.q_2.Z(this.flags | 1);
         androidx.compose.ui.Modifier mod = this.modifier;
         Function0 callback = this.onClick;
         MathUtils.actionButton(this.label, mod, callback, composer, changed, this.changedFlags);
         return Unit.INSTANCE;
      }
      }
   }
}
