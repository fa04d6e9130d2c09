/*
 * Serves three roles by kind, all built from one dismiss callback and one FocusRequester. Kind 0
 * returns a value chained from onBack, the tag "purchase_restored_close" and onDismiss. Kinds 1
 * and 2 are key listeners that return Boolean true only when they act on a recognized key code.
 * Kind 1 dismisses and then requests focus for four codes; the other kind shares three of those
 * codes, which only dismiss, and adds one code that only requests focus.
 */
package app.phone.checkout;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PurchaseRestoreKeyHandler extends Lambda implements Function1 {
   public final int kind;
   public final Function0 onDismiss;
   public final androidx.compose.ui.focus.FocusRequester onBack;

   public PurchaseRestoreKeyHandler(Function0 onDismiss, androidx.compose.ui.focus.FocusRequester onBack, int kind) {
      super(1);
      this.kind = kind;
      this.onDismiss = onDismiss;
      this.onBack = onBack;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
      case 0:
         ((Number)arg).intValue();
         return androidx.compose.foundation.a_2.f(r0.g0_2.A(androidx.compose.ui.focus.a_2.b(W.j_2.c, this.onBack), "purchase_restored_close"), false, new w0.f_2(0), this.onDismiss, 3);
      case 1: {
         // Returns whether the key event was consumed.
         KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) arg).getNativeKeyEvent();
         boolean handled;
         // When B.w_2.G rejects the event, no key code is read and false is returned.
         if(!B.w_2.G(event, "event", event, 2)) {
            handled = false;
         } else {
            long code = j0.c_2.z(event);
            handled = true;
            if(j0.a_2.b(code, j0.a_2.f) || j0.a_2.b(code, j0.a_2.i) || j0.a_2.b(code, j0.a_2.l) || j0.a_2.b(code, j0.a_2.g)) {
               // Dismiss runs before the focus request. A Throwable from requestFocus goes to
               // j0.c_2.t, and the event still counts as handled.
               this.onDismiss.invoke();

               try {
                  this.onBack.requestFocus();
               } catch (Throwable e) {
                  j0.c_2.t(e);
               }
            } else {
               handled = false;
            }
         }

         return Boolean.valueOf(handled);
      }
      default: {
         KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) arg).getNativeKeyEvent();
         boolean handled;
         if(!B.w_2.G(event, "event", event, 2)) {
            handled = false;
         } else {
            long code = j0.c_2.z(event);
            handled = true;
            if(j0.a_2.b(code, j0.a_2.e)) {
               try {
                  this.onBack.requestFocus();
               } catch (Throwable e) {
                  j0.c_2.t(e);
               }
            } else if(j0.a_2.b(code, j0.a_2.i) || j0.a_2.b(code, j0.a_2.l) || j0.a_2.b(code, j0.a_2.g)) {
               this.onDismiss.invoke();
            } else {
               handled = false;
            }
         }

         return Boolean.valueOf(handled);
      }
      }
   }

   /**
    * Shorthand for kind 0, taking the two arguments in the opposite order.
    */
   public PurchaseRestoreKeyHandler(androidx.compose.ui.focus.FocusRequester onBack, Function0 onDismiss) {
      super(1);
      this.kind = 0;
      this.onBack = onBack;
      this.onDismiss = onDismiss;
   }
}
