/*
 * Keeps the state of a suspended importRemote call. label is the resume point, and the client and
 * a String are kept across the suspension.
 */
package app.channel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImportRemoteContinuation extends ContinuationImpl {
   public int label;
   public XtreamClient L$0;
   public String L$1;
   public Object result;
   public final XtreamClient repository;

   public ImportRemoteContinuation(XtreamClient legacyRepository, Continuation continuation) {
      super(continuation);
      this.repository = legacyRepository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit of label marks a resumption of the same call.
      this.label |= Integer.MIN_VALUE;
      return this.repository.importRemote(null, this);
   }
}
