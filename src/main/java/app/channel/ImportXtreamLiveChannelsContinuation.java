/*
 * Keeps the state of a suspended static importXtreamLiveChannels call on the stored client. label
 * is the resume point, and an object, a Collection and an ArrayList are kept across suspensions.
 */
package app.channel;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImportXtreamLiveChannelsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Object L$0;
   public Collection L$1;
   public ArrayList L$2;
   public final XtreamClient repository;

   public ImportXtreamLiveChannelsContinuation(XtreamClient legacyRepository, Continuation continuation) {
      super(continuation);
      this.repository = legacyRepository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit of label marks a resumption of the same call.
      this.label |= Integer.MIN_VALUE;
      return XtreamClient.importXtreamLiveChannels(this.repository, null, null, null, null, null, null, null, null, this);
   }
}
