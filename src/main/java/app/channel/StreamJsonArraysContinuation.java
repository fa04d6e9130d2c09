/*
 * Keeps the state of a suspended streamJsonArrays call. label is the resume point, and an object,
 * a String, a Function2, the JsonReader being read and an int are kept across suspensions.
 */
package app.channel;

import android.util.JsonReader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class StreamJsonArraysContinuation extends ContinuationImpl {
   public JsonReader L$3;
   public int I$0;
   public Object result;
   public int label;
   public Object L$0;
   public String L$1;
   public Function2 L$2;
   public final XtreamClient repository;

   public StreamJsonArraysContinuation(XtreamClient legacyRepository, Continuation continuation) {
      super(continuation);
      this.repository = legacyRepository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit of label marks a resumption, so reading continues from the saved label.
      this.label |= Integer.MIN_VALUE;
      return this.repository.streamJsonArrays(null, null, null, this);
   }
}
