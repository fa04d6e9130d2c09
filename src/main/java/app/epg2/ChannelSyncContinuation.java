/*
 * Continuation that records the resumed result, marks itself as resumed through the sign bit of
 * label, and re-enters the owning collector's emit with itself.
 */
package app.epg2;

public final class ChannelSyncContinuation extends w4.c_2 {
  public Object result;
  public int label;
  public final DistinctFlowCollector this$0;

  public ChannelSyncContinuation(DistinctFlowCollector collector, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.this$0 = collector;
  }

  @Override
  public final Object g(Object result) {
    this.result = result;
    // Sign bit marks this continuation as being resumed
    this.label |= Integer.MIN_VALUE;
    return this.this$0.emit(null, this);
  }
}
