/*
 * Suspension frame for RecentLiveChannels.getFirstRecentId; invokeSuspend saves the resumed value,
 * sets the sign bit of resumeState and calls that method again with this frame.
 */
package app.live;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeriesCacheContinuationTwo extends ContinuationImpl {
  public Object result;

  public int resumeState;

  public final RecentLiveChannels database;

  public SeriesCacheContinuationTwo(RecentLiveChannels $database, Continuation continuation) {
    super(continuation);
    this.database = $database;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resumeState |= Integer.MIN_VALUE;
    return this.database.getFirstRecentId(null, null, this);
  }
}
