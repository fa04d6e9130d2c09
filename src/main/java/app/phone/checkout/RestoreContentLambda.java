/*
 * Re-invokes one of four screen functions with the captured content callback and flags, chosen by
 * kind: closeableHost, backupScreen, backupDialog, or backupPanel for any kind above 2. The Number
 * argument is read and ignored, so only the stored flags reach the callee.
 */
package app.phone.checkout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import I3.DvrAndEpgUtils;
import app.settings.BackupScreens;
import kotlin.Unit;

public final class RestoreContentLambda extends Lambda implements Function2 {
   public final int kind;
   public final Function0 content;
   public final int flags;

   public RestoreContentLambda(Function0 content, int flags, int kind) {
      super(2);
      this.kind = kind;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      int kind = this.kind;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg1;
      ((Number)arg2).intValue();
      switch(kind) {
      case 0: {
         // Bit 0 is forced on before J.q_2.Z sees the flags, so flags 6 become 7 and flags 7 stay
         // 7.
         int changed = J.q_2.Z(this.flags | 1);
         DvrAndEpgUtils.closeableHost(this.content, composer, changed);
         return Unit.INSTANCE;
      }
      case 1: {
         int changed = J.q_2.Z(this.flags | 1);
         BackupScreens.backupScreen(this.content, composer, changed);
         return Unit.INSTANCE;
      }
      case 2: {
         int changed = J.q_2.Z(this.flags | 1);
         BackupScreens.backupDialog(this.content, composer, changed);
         return Unit.INSTANCE;
      }
      default: {
         int changed = J.q_2.Z(this.flags | 1);
         BackupScreens.backupPanel(this.content, composer, changed);
         return Unit.INSTANCE;
      }
      }
   }
}
