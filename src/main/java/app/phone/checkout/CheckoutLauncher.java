/*
 * Runs one of two checkout actions chosen by kind. Kind 0 opens the view model's current checkout
 * link in an external viewer and, if that fails, writes a fallback message to the view model's
 * error flow. Any other kind starts a CheckPaymentCoroutine for the view model. Both branches do
 * nothing when no activity was given.
 */
package app.phone.checkout;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;
import app.billing.CheckoutSession;
import kotlin.jvm.internal.Lambda;
import app.sync.BillingViewModel;
import app.sync.CheckPaymentCoroutine;
import kotlin.Unit;

public final class CheckoutLauncher extends Lambda implements Function0 {
   public final int kind;
   public final Activity activity;
   public final BillingViewModel viewModel;

   public CheckoutLauncher(Activity activity, BillingViewModel viewModel, int kind) {
      super(0);
      this.kind = kind;
      this.activity = activity;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         // Nothing happens, and no message is written, when there is no activity or no checkout
         // target yet.
         Activity activity = this.activity;
         if(activity != null) {
            BillingViewModel viewModel = this.viewModel;
            kotlinx.coroutines.flow.MutableStateFlow messages = viewModel.getErrorMessage();
            CheckoutSession checkout = viewModel.getCheckoutTarget().getValue();
            if(checkout != null) {
               // This default message is kept when startActivity throws SecurityException;
               // ActivityNotFoundException swaps in the browser-specific text.
               String message = "This device cannot open checkout. Scan the QR code with your phone instead.";

               try {
                  activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(checkout.link.url)));
                  // A successful launch returns here, so the error flow is written only when the
                  // launch fails.
                  return Unit.INSTANCE;
               } catch (ActivityNotFoundException e) {
                  message = "No browser is installed. Scan the QR code with your phone instead.";
               } catch (SecurityException e) {
                  // Falls back to the generic message.
               }

               messages.setValue(message);
            }
         }

         return Unit.INSTANCE;
      }
      default: {
         if(this.activity != null) {
            BillingViewModel viewModel = this.viewModel;
            // The activity is only checked for null here; the coroutine receives just the view
            // model and a null continuation.
            N4.C_2.t(androidx.lifecycle.i0_2.j(viewModel), null, 0, new CheckPaymentCoroutine(viewModel, null), 3);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
