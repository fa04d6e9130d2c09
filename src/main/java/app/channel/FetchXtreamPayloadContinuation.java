/*
 * Keeps the state of a suspended fetchXtreamPayload call. label is the resume point and the fields
 * keep its locals across suspensions: an object, a list, a Function1, twelve Strings (L$3 to
 * L$14), an int, and a kotlinx.coroutines Mutex in L$15. The saved Mutex shows that a lock object
 * is live across a suspension point.
 */
package app.channel;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class FetchXtreamPayloadContinuation extends ContinuationImpl {
   public String L$3;
   public String L$4;
   public String L$5;
   public String L$6;
   public String L$7;
   public String L$8;
   public String L$9;
   public String L$10;
   public String L$11;
   public String L$12;
   public String L$13;
   public String L$14;
   public kotlinx.coroutines.sync.Mutex L$15;
   public int I$0;
   public Object result;
   public int label;
   public Object L$0;
   public List L$1;
   public Function1 L$2;
   public final XtreamClient repository;

   public FetchXtreamPayloadContinuation(XtreamClient legacyRepository, Continuation continuation) {
      super(continuation);
      this.repository = legacyRepository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit of label marks a resumption of the same call.
      this.label |= Integer.MIN_VALUE;
      return this.repository.fetchXtreamPayload(null, null, null, 0, null, null, this);
   }
}
