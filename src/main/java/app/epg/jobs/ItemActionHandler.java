/*
 * Adapts a one-argument Boolean callback into a call to D4.e_2.a0, with a fixed LiveSearchItem
 * passed before the Boolean.
 */
package app.epg.jobs;

import app.sync.LiveSearchItem;

public final class ItemActionHandler extends E4.l_2 implements D4.c_2 {
	public final int variant;
	public final D4.e_2 callback;
	public final LiveSearchItem item;

	public ItemActionHandler(D4.e_2 function2, LiveSearchItem liveSearchItem, int i) {
		super(1);
		this.variant = i;
		this.callback = function2;
		this.item = liveSearchItem;
	}

	@Override
	public final Object j(Object obj) {
		// Both variants behave identically. The Boolean is unboxed first, so a null argument
		// throws NullPointerException before a0 is reached, and the result is always q4.m_2.a.
		switch (this.variant) {
			case 0:
				((Boolean) obj).booleanValue();
				this.callback.a0(this.item, (Boolean) obj);
				return q4.m_2.a;
			default:
				((Boolean) obj).booleanValue();
				this.callback.a0(this.item, (Boolean) obj);
				return q4.m_2.a;
		}
	}
}
