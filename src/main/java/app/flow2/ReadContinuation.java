/*
 * Suspension frame for StreamSupport.read, holding fields for that function plus the resume
 * result. invokeSuspend stores the result, sets the sign bit of resultFlags and calls
 * StreamSupport.read again with this frame as its continuation and null for the other arguments.
 */
package app.flow2;

import androidx.compose.ui.input.pointer.PointerInputChange;
import app.stream.StreamSupport;
import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
   public Object first;
   public Object second;
   public Object third;
   public PointerInputChange reader;
   public Serializable serialized;
   public int label;
   public float scaleX;
   public float scaleY;
   public float alpha;
   public Object result;
   public int resultFlags;
   public Object fourth;

   public ReadContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultFlags |= Integer.MIN_VALUE;
      return StreamSupport.read(null, null, null, null, null, this);
   }
}
