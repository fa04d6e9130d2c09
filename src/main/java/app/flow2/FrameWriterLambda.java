/*
 * Pointer-change handler that reads a long from the change with ReceiverUtils.readLong, boxes it
 * as geometry.Offset, passes the change and that value to block, and then consumes the change.
 * Every variant value runs the same steps.
 */
package app.flow2;

import androidx.compose.ui.input.pointer.PointerInputChange;
import app.channel.ReceiverUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FrameWriterLambda extends Lambda implements Function1 {
   public final int variant;
   public final Function2 block;

   public FrameWriterLambda(Function2 block, int variant) {
      super(1);
      this.variant = variant;
      this.block = block;
   }

   @Override
   public final Object invoke(Object arg) {
      int variant = this.variant;
      PointerInputChange change = (PointerInputChange)arg;
      long value;
      switch(variant) {
      case 0:
         E4.k_2.f("it", change);
         value = ReceiverUtils.readLong(change, false);
         Object received = geometry.Offset.box(value);
         this.block.invoke(change, received);
         // The change is consumed only after block runs, so block sees it before it is marked
         // consumed.
         change.consume();
         return Unit.INSTANCE;
      default:
         E4.k_2.f("it", change);
         value = ReceiverUtils.readLong(change, false);
         Object receivedValue = geometry.Offset.box(value);
         this.block.invoke(change, receivedValue);
         change.consume();
         return Unit.INSTANCE;
      }
   }
}
