/*
 * Keeps the state of a suspended loadPlaylistEntries call. label is the resume point, and the
 * client and two long values are kept across the suspension.
 */
package app.channel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPlaylistEntriesContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public XtreamClient L$0;
   public long J$0;
   public long J$1;
   public final XtreamClient repository;

   public LoadPlaylistEntriesContinuation(XtreamClient legacyRepository, Continuation continuation) {
      super(continuation);
      this.repository = legacyRepository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit of label marks a resumption of the same call.
      this.label |= Integer.MIN_VALUE;
      return this.repository.loadPlaylistEntries(null, 0L, 0L, this);
   }
}
