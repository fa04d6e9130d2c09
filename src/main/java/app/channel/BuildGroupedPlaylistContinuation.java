/*
 * Keeps the state of a suspended buildGroupedPlaylist call on the stored client. label is the
 * resume point and L$0 is the list kept across the suspension.
 */
package app.channel;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BuildGroupedPlaylistContinuation extends ContinuationImpl {
   public int label;
   public List L$0;
   public Object result;
   public final XtreamClient repository;

   public BuildGroupedPlaylistContinuation(XtreamClient legacyRepository, Continuation continuation) {
      super(continuation);
      this.repository = legacyRepository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit of label flags a resumption, so the re-entered function carries on from the
      // saved label.
      this.label |= Integer.MIN_VALUE;
      return this.repository.buildGroupedPlaylist(null, 0L, 0L, this);
   }
}
