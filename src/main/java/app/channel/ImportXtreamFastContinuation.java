/*
 * Keeps the state of a suspended importXtreamFast call. label is the resume point, and the client,
 * three Strings, a list, a Function1 and an int are kept across suspensions.
 */
package app.channel;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ImportXtreamFastContinuation extends ContinuationImpl {
   public String L$3;
   public List L$4;
   public Function1 L$5;
   public int I$0;
   public Object result;
   public int label;
   public XtreamClient L$0;
   public String L$1;
   public String L$2;
   public final XtreamClient repository;

   public ImportXtreamFastContinuation(XtreamClient legacyRepository, Continuation continuation) {
      super(continuation);
      this.repository = legacyRepository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit of label marks a resumption, so importXtreamFast continues from the saved
      // label rather than starting over.
      this.label |= Integer.MIN_VALUE;
      return this.repository.importXtreamFast(null, null, null, 0, null, null, this);
   }
}
