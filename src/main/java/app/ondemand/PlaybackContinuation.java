/*
 * Resume state for BrowseHelpers.loadSeasonGroups: g saves the resumed value in result, sets the
 * top bit of label and re-enters loadSeasonGroups with null, 0 and this instance.
 */
package app.ondemand;

// Continuation for BrowseHelpers.loadSeasonGroups
public final class PlaybackContinuation extends w4.c_2 {
   public int label;

   public Object player;

   public int index;

   public Object result;

   public PlaybackContinuation(kotlin.coroutines.Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object g(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      Object value = BrowseHelpers.loadSeasonGroups(null, 0, this);
      return value;
   }
}
