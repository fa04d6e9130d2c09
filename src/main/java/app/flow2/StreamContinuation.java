/*
 * Suspension frame for StreamSupport.write, with fields for a reader, a writer, a LongRef and two
 * functions. invokeSuspend stores the resume result, sets the sign bit of resultFlags and calls
 * write again with this frame as its continuation.
 */
package app.flow2;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import app.stream.StreamSupport;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class StreamContinuation extends ContinuationImpl {
   public AwaitPointerEventScope reader;
   public AwaitPointerEventScope writer;
   public kotlin.jvm.internal.Ref.LongRef channel;
   public Function1 upstream;
   public Function1 downstream;
   public Object result;
   public int resultFlags;

   public StreamContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultFlags |= Integer.MIN_VALUE;
      return StreamSupport.write(null, null, 0L, null, this);
   }
}
