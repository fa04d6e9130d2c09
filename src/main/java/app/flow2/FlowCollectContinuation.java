package app.flow2;

import app.channel.ChannelBuffer;
import app.channel.Waiter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
   public ChannelBuffer downstream;
   public Waiter upstream;
   public int resultFlags;
   public Object result;
   public boolean isActive;

   public FlowCollectContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of resultFlags before re-entering collect with this frame.
      this.resultFlags |= Integer.MIN_VALUE;
      // Re-enters collect with null arguments; the state it needs is carried in this frame's
      // fields.
      return SeriesCacheEntry.collect(null, false, null, this);
   }
}
