/*
 * Keeps the state of a suspended fetchWithRetries call. label is the resume point, and the fields
 * keep the client, a String, a Function1, a long, a boolean and two ints across suspensions.
 */
package app.channel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class FetchWithRetriesContinuation extends ContinuationImpl {
   public int I$0;
   public int I$1;
   public boolean Z$0;
   public long J$0;
   public Object result;
   public int label;
   public XtreamClient L$0;
   public String L$1;
   public Function1 L$2;
   public final XtreamClient repository;

   public FetchWithRetriesContinuation(XtreamClient legacyRepository, Continuation continuation) {
      super(continuation);
      this.repository = legacyRepository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit of label marks a resumption, so fetchWithRetries continues from its saved
      // label.
      this.label |= Integer.MIN_VALUE;
      return this.repository.fetchWithRetries(null, 0, 0L, false, null, this);
   }
}
