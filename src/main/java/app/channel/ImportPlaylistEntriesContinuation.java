/*
 * Keeps the state of a suspended static importPlaylistEntries call on the stored client. label is
 * the resume point, and the fields keep two objects, a Serializable and two LinkedHashMaps, whose
 * insertion order is preserved, across suspensions.
 */
package app.channel;

import java.io.Serializable;
import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImportPlaylistEntriesContinuation extends ContinuationImpl {
   public LinkedHashMap L$3;
   public LinkedHashMap L$4;
   public Object result;
   public int label;
   public Object L$0;
   public Object L$1;
   public Serializable L$2;
   public final XtreamClient repository;

   public ImportPlaylistEntriesContinuation(XtreamClient legacyRepository, Continuation continuation) {
      super(continuation);
      this.repository = legacyRepository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit of label marks this object as a call in progress, so re-entry resumes it.
      this.label |= Integer.MIN_VALUE;
      return XtreamClient.importPlaylistEntries(this.repository, null, null, this);
   }
}
