/*
 * Keeps the state of a suspended static importM3uPlaylist call on the stored client. label is the
 * resume point, and a String, an ArrayList, a boolean and an IntRef counter shared by reference
 * survive suspensions.
 */
package app.channel;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImportM3uPlaylistContinuation extends ContinuationImpl {
   public kotlin.jvm.internal.Ref.IntRef L$2;
   public Object result;
   public int label;
   public boolean Z$0;
   public String L$0;
   public ArrayList L$1;
   public final XtreamClient repository;

   public ImportM3uPlaylistContinuation(XtreamClient legacyRepository, Continuation continuation) {
      super(continuation);
      this.repository = legacyRepository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit of label marks a resumption, so the function continues from the saved label.
      this.label |= Integer.MIN_VALUE;
      return XtreamClient.importM3uPlaylist(this.repository, null, false, null, null, this);
   }
}
