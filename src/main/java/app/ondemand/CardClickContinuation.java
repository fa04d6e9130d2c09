/*
 * Resume state for BrowseHelpers.fetchVodInfo: g stores the resumed value in card, sets the sign
 * bit of label and re-enters fetchVodInfo with null, 0 and itself.
 */
package app.ondemand;

// Continuation for BrowseHelpers.fetchVodInfo
public final class CardClickContinuation extends w4.c_2 {
   public int label;

   public Object card;

   public CardClickContinuation(kotlin.coroutines.Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object g(Object obj) {
      this.card = obj;
      this.label |= Integer.MIN_VALUE;
      Object value = BrowseHelpers.fetchVodInfo(null, 0, this);
      return value;
   }
}
