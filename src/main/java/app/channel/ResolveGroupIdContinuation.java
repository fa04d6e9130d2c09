/*
 * Keeps the state of a suspended static resolveGroupId call. Unlike its sibling continuations it
 * holds no client; a LinkedHashMap, two objects and an int survive suspension.
 */
package app.channel;

import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveGroupIdContinuation extends ContinuationImpl {
   public int I$0;
   public Object result;
   public int label;
   public LinkedHashMap L$0;
   public Object L$1;
   public Object L$2;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit of label marks a resumption of the same call.
      this.label |= Integer.MIN_VALUE;
      return XtreamClient.resolveGroupId(null, null, null, 0, this);
   }

   public ResolveGroupIdContinuation(Continuation continuation) {
      super(continuation);
   }
}
