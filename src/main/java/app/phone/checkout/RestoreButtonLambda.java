/*
 * Three-argument content lambdas taking a receiver scope, a Composer and a changed-flags Number.
 * Kinds 0 and 1 serve as a button row body that passes the stored label to H.M0_2.b, with kind 0
 * also passing a value from b_2.a0(14). Any other kind fills a lazy list item by passing a fixed
 * string resource and the label to BackupScreens.infoRow.
 */
package app.phone.checkout;

import kotlin.jvm.functions.Function3;
import E4.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.settings.BackupScreens;
import kotlin.Unit;
import r3.StringResources;

public final class RestoreButtonLambda extends Lambda implements Function3 {
   public final int kind;
   public final String label;

   public RestoreButtonLambda(int kind, String label) {
      super(3);
      this.kind = kind;
      this.label = label;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      switch(this.kind) {
      case 0: {
         androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg2;
         int changed = ((Number)arg3).intValue();
         Intrinsics.f("$this$Button", scope);
         // Compose skip check with mask 81: changed 16 and changed 48 both mask to 16, and if the
         // composer is skipping, the previous output is kept.
         if((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            long fontSize = android.support.v4.media.session.b_2.a0(14);
            // Kind 0 differs from kind 1 only in this fourth argument and the flag values 3072 and
            // 131062 passed with it.
            H.M0_2.b(this.label, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
         }

         return Unit.INSTANCE;
      }
      case 1: {
         androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope)arg1;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg2;
         int changed = ((Number)arg3).intValue();
         Intrinsics.f("$this$Button", scope);
         if((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            H.M0_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return Unit.INSTANCE;
      }
      default: {
         androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope)arg1;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg2;
         int changed = ((Number)arg3).intValue();
         Intrinsics.f("$this$item", scope);
         if((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The first string comes from StringResources.getString with a fixed id and the
            // current composer; the stored label goes second.
            BackupScreens.infoRow(StringResources.getString(2131689985, composer), this.label, composer, 48);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
