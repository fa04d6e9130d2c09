/*
 * Resume state for BrowseHelpers.loadShowDetails: g records the resumed value in result, sets the
 * top bit of label and calls loadShowDetails again with null, 0 and itself.
 */
package app.ondemand;

// Continuation for BrowseHelpers.loadShowDetails
public final class LoadContinuation extends w4.c_2 {
   public Object cards;
   public int index;
   public int label;
   public Object result;

   public LoadContinuation(kotlin.coroutines.Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object g(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      Object value = BrowseHelpers.loadShowDetails(null, 0, this);
      return value;
   }
}
