/*
 * Keeps the state of a suspended static refreshXtreamGuide call on the stored client. label is the
 * resume point, and the client, two objects and an int are kept across suspensions.
 */
package app.channel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshXtreamGuideContinuation extends ContinuationImpl {
   public int I$0;
   public Object result;
   public int label;
   public XtreamClient L$0;
   public Object L$1;
   public Object L$2;
   public final XtreamClient repository;

   public RefreshXtreamGuideContinuation(XtreamClient legacyRepository, Continuation continuation) {
      super(continuation);
      this.repository = legacyRepository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit of label marks a resumption of the same call.
      this.label |= Integer.MIN_VALUE;
      return XtreamClient.refreshXtreamGuide(this.repository, null, null, 0, null, this);
   }
}
