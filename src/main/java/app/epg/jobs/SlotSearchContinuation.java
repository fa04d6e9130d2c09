/*
 * Continuation object for CursorUtil.searchSlots, holding its label, two saved values and the
 * resumed result.
 */
package app.epg.jobs;

import app.channels2.CursorUtil;

public final class SlotSearchContinuation extends w4.c_2 {
	public int label;
	public Object L$0;
	public Object L$1;
	public Object result;

	public SlotSearchContinuation(kotlin.coroutines.Continuation continuation) {
		super(continuation);
	}

	@Override
	public final Object g(Object obj) {
		this.result = obj;
		// Setting the sign bit of label marks this call as a resumption. searchSlots is then
		// re-entered with this object and null for its other two arguments.
		this.label |= Integer.MIN_VALUE;
		return CursorUtil.searchSlots(null, null, this);
	}
}
