/*
 * Resume state for BrowseHelpers.loadVodRows: g keeps the resumed value in result, sets the top
 * bit of label and calls loadVodRows again with five nulls and itself.
 */
package app.ondemand;

import java.util.List;
import java.util.Set;

// Continuation for BrowseHelpers.loadVodRows
public final class PlayerSetupContinuation extends w4.c_2 {
  public int label;

  public Object result;

  public Set selectedIds;

  public Set pendingIds;

  public List pages;

  public Object savedPlayer;

  public Object savedCard;

  public String savedTitle;

  public Object savedContext;

  public PlayerSetupContinuation(kotlin.coroutines.Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object g(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return BrowseHelpers.loadVodRows(null, null, null, null, null, this);
  }
}
