/*
 * A function reference whose invoke runs one no-argument operation on its receiver, chosen by
 * opIndex: closing the billing dialog, clearing the billing selection, reloading or clearing
 * errors on the channel view model, or pressing back on a dispatcher. The receiver must have the
 * type that the index expects, otherwise the cast fails.
 */
package app.ui2;

import androidx.activity.OnBackPressedDispatcher;
import app.sync.BillingViewModel;
import app.sync.ChannelViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import jvm.FunctionAdapter;

public final class ActionRef extends FunctionAdapter implements Function0 {
   /**
    * Fixed at construction and chosen separately from the arity, name and signature passed to the
    * adapter.
    */
   public final int opIndex;

   public ActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int opIndex) {
      super(arity, flags, owner, receiver, name, signature);
      this.opIndex = opIndex;
   }

   @Override
   public final Object invoke() {
      switch(this.opIndex) {
      case 0:
         ((BillingViewModel)this.receiver).showDialog.update(Boolean.FALSE);
         return Unit.INSTANCE;
      case 1:
         ((BillingViewModel)this.receiver).selection.update(null);
         return Unit.INSTANCE;
      case 2:
         ((ChannelViewModel)this.receiver).reload();
         return Unit.INSTANCE;
      case 3:
         ((ChannelViewModel)this.receiver).clearError();
         return Unit.INSTANCE;
      case 4:
         ((OnBackPressedDispatcher)this.receiver).onBackPressed();
         return Unit.INSTANCE;
      // Every index from 4 upward, and any negative index, performs the back press.
      default:
         ((OnBackPressedDispatcher)this.receiver).onBackPressed();
         return Unit.INSTANCE;
      }
   }
}
