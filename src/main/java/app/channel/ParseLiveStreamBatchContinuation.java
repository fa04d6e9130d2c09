/*
 * Keeps the state of a suspended static parseLiveStreamBatch call on the stored client. label is
 * the resume point, and the fields keep a GroupMaps, four sets, a list, a map, a JSONArray being
 * read, three ints and several Strings and objects across suspensions.
 */
package app.channel;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONArray;

public final class ParseLiveStreamBatchContinuation extends ContinuationImpl {
   public String L$3;
   public GroupMaps L$4;
   public Set L$5;
   public Set L$6;
   public Set L$7;
   public Set L$8;
   public List L$9;
   public Map L$10;
   public JSONArray L$11;
   public int I$0;
   public int I$1;
   public int I$2;
   public Object result;
   public int label;
   public Object L$0;
   public Object L$1;
   public String L$2;
   public final XtreamClient repository;

   public ParseLiveStreamBatchContinuation(XtreamClient legacyRepository, Continuation continuation) {
      super(continuation);
      this.repository = legacyRepository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit of label marks a resumption, so parsing continues from the saved label.
      this.label |= Integer.MIN_VALUE;
      return XtreamClient.parseLiveStreamBatch(this.repository, null, null, null, null, null, null, null, null, this);
   }
}
