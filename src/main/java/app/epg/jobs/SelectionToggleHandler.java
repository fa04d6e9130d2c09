/*
 * Boolean callback that updates a selection state and notifies a LiveSearchItem callback. Which of
 * two behaviours runs depends only on the order of the constructor's parameters.
 */
package app.epg.jobs;

import app.sync.LiveSearchItem;

public final class SelectionToggleHandler extends E4.l_2 implements D4.c_2 {
	public final int variant;
	public final LiveSearchItem item;
	public final D4.c_2 callback;
	public final J.U_2 state;

	public SelectionToggleHandler(D4.c_2 function1, LiveSearchItem liveSearchItem, J.U_2 mutableState) {
		super(1);
		this.variant = 0;
		this.callback = function1;
		this.item = liveSearchItem;
		this.state = mutableState;
	}

	@Override
	public final Object j(Object obj) {
		// Variant 0 stores the Boolean itself in the state, and calls the callback with the item
		// only when the value is true.
		switch (this.variant) {
			case 0:
				Boolean value = (Boolean) obj;
				boolean selected = value.booleanValue();
				this.state.setValue(value);
				if (selected) {
					this.callback.j(this.item);
				}
				return q4.m_2.a;
			default:
				boolean booleanValue = ((Boolean) obj).booleanValue();
				LiveSearchItem liveSearchItem = this.item;
				J.U_2 mutableState = this.state;
				// On true, the state becomes this item's key. On false, the state is cleared only
				// if it still holds this item's key. For example, with the state holding "b", a
				// false for item "a" leaves "b" in place and calls nothing.
				mutableState.setValue(booleanValue ? liveSearchItem.key : E4.k_2.a((String) mutableState.getValue(), liveSearchItem.key) ? null : (String) mutableState.getValue());
				D4.c_2 function1 = this.callback;
				if (booleanValue) {
					function1.j(liveSearchItem);
				} else if (((String) mutableState.getValue()) == null) {
					function1.j(null);
				}
				return q4.m_2.a;
		}
	}

	public SelectionToggleHandler(LiveSearchItem liveSearchItem, D4.c_2 function1, J.U_2 mutableState) {
		super(1);
		this.variant = 1;
		this.item = liveSearchItem;
		this.callback = function1;
		this.state = mutableState;
	}
}
