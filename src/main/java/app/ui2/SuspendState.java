/*
 * Continuation frame for NavigationCollector.onNavigate: it keeps the collector, the last result,
 * the resume label and a saved collector across a suspension. Resuming re-enters onNavigate with
 * this frame, which continues from these fields.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendState extends ContinuationImpl {
   public final NavigationCollector continuation;
   public Object result;
   public int label;
   public NavigationCollector savedCollector;

   public SuspendState(NavigationCollector continuation, Continuation completion) {
      super(completion);
      this.continuation = continuation;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, so onNavigate takes its saved state from this frame
      // rather than from the null argument passed here.
      this.label |= -2147483648;
      return this.continuation.onNavigate(null, this);
   }
}
