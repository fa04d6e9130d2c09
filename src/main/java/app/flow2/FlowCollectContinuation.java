/*
 * Suspension frame for SeriesCacheEntry.collect. On resumption, invokeSuspend stores the result,
 * sets the sign bit of resultFlags and calls collect again with this frame as its continuation.
 */
package app.flow2;

import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
   public PointerEventPass downstream;
   public AwaitPointerEventScope upstream;
   public int resultFlags;
   public Object result;
   public boolean isActive;

   public FlowCollectContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultFlags |= Integer.MIN_VALUE;
      return SeriesCacheEntry.collect(null, false, null, this);
   }
}
