/*
 * Suspension frame for RecentLiveChannels.loadRecentEntries. Its public fields hold that method's
 * iterator, id set, writer, entry, list and index across suspension points, and invokeSuspend
 * calls the method again with this frame.
 */
package app.live;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import app.live.RecentLiveChannels.RecentChannel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeriesCacheContinuation extends ContinuationImpl {
  public Iterator idIterator;

  public Set pendingIds;

  public ChannelDao writer;

  public RecentChannel cacheEntry;

  public Object result;

  public int index;

  public int resumeState;

  public final RecentLiveChannels database;

  public List items;

  public RecentLiveChannels cacheRef;

  public SeriesCacheContinuation(RecentLiveChannels $database, Continuation continuation) {
    super(continuation);
    this.database = $database;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit flags the frame as resumed; the resumed value reaches the method
    // through the result field, not through the call's null and zero arguments.
    this.resumeState |= Integer.MIN_VALUE;
    return this.database.loadRecentEntries(null, null, 0, this);
  }
}
