/*
 * Follows the same resume path as ChannelSyncContinuation: g stores the result, sets the top bit
 * of label and calls emit on the owning collector again, passing itself so emit can continue from
 * its saved label.
 */
package app.epg2;

public final class ChannelSyncRetryContinuation extends w4.c_2 {
  public Object result;
  public int label;
  public final DistinctFlowCollector this$0;

  public ChannelSyncRetryContinuation(DistinctFlowCollector distinctFlowCollector, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.this$0 = distinctFlowCollector;
  }

  @Override
  public final Object g(Object result) {
    this.result = result;
    // Sign bit marks this continuation as being resumed
    this.label |= Integer.MIN_VALUE;
    return this.this$0.emit(null, this);
  }
}
