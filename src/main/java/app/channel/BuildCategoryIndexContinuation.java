/*
 * Keeps the state of a suspended XtreamClient.buildCategoryIndex call. label records where it
 * resumes, and the L$ and I$ fields keep its locals across suspensions: two maps, a list, an
 * iterator with the CategoryMeta it is on, and an int.
 */
package app.channel;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BuildCategoryIndexContinuation extends ContinuationImpl {
   public List L$3;
   public Iterator L$4;
   public CategoryMeta L$5;
   public int I$0;
   public Object result;
   public int label;
   public Object L$0;
   public Map L$1;
   public Map L$2;
   public final XtreamClient repository;

   public BuildCategoryIndexContinuation(XtreamClient legacyRepository, Continuation continuation) {
      super(continuation);
      this.repository = legacyRepository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the high bit of label is the Kotlin coroutine convention that marks this object as
      // a call in progress, so re-entering the function resumes it rather than starting over.
      this.label |= Integer.MIN_VALUE;
      return XtreamClient.buildCategoryIndex(this.repository, null, null, this);
   }
}
