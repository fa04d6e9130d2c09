/*
 * Keeps the state of a suspended static importXtreamSeries call on the stored client. label is the
 * resume point, and two objects, a Serializable and an IntRef counter shared by reference are kept
 * across suspensions.
 */
package app.channel;

import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImportXtreamSeriesContinuation extends ContinuationImpl {
   public kotlin.jvm.internal.Ref.IntRef L$3;
   public Object result;
   public int label;
   public Object L$0;
   public Object L$1;
   public Serializable L$2;
   public final XtreamClient repository;

   public ImportXtreamSeriesContinuation(XtreamClient legacyRepository, Continuation continuation) {
      super(continuation);
      this.repository = legacyRepository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit of label marks a resumption of the same call.
      this.label |= Integer.MIN_VALUE;
      return XtreamClient.importXtreamSeries(this.repository, null, null, null, null, this);
   }
}
