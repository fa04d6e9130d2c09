/*
 * Maps a kind to one view model action. Kinds 0 and anything above 3 start an ActivateDevice
 * coroutine, kind 1 calls load, and kinds 2 and 3 both call dismiss. Only the view model is
 * captured, so each call acts on whatever state it holds at that moment.
 */
package app.phone.checkout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.sync.ActivateDevice;
import app.sync.BillingViewModel;
import kotlin.Unit;

public final class RestoreActionRunner extends Lambda implements Function0 {
   public final int kind;
   public final BillingViewModel viewModel;

   public RestoreActionRunner(BillingViewModel viewModel, int kind) {
      super(0);
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         BillingViewModel viewModel = this.viewModel;
         // The coroutine gets only the view model and a null continuation.
         N4.C_2.t(androidx.lifecycle.i0_2.j(viewModel), null, 0, new ActivateDevice(viewModel, null), 3);
         return Unit.INSTANCE;
      }
      case 1:
         this.viewModel.load();
         return Unit.INSTANCE;
      case 2:
         this.viewModel.dismiss();
         return Unit.INSTANCE;
      case 3:
         this.viewModel.dismiss();
         return Unit.INSTANCE;
      default: {
         BillingViewModel viewModel = this.viewModel;
         N4.C_2.t(androidx.lifecycle.i0_2.j(viewModel), null, 0, new ActivateDevice(viewModel, null), 3);
         return Unit.INSTANCE;
      }
      }
   }
}
