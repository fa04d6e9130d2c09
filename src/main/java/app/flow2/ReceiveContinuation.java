/*
 * Suspension frame for ChannelSupport.receive. On resumption, invokeSuspend records the result,
 * sets the sign bit of resultFlags and re-enters receive with this frame as its continuation.
 */
package app.flow2;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ReceiveContinuation extends ContinuationImpl {
   public Function1 collector;
   public AwaitPointerEventScope upstream;
   public Object result;
   public int resultFlags;

   public ReceiveContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultFlags |= Integer.MIN_VALUE;
      return ChannelSupport.receive(null, 0L, null, this);
   }
}
