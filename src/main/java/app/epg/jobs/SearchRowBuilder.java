/*
 * One-argument lambda whose behaviour is chosen by the constructor used. Variant 0 fills a LazyRow
 * from an ActionType's item list: it registers one item per slot, each drawn by
 * SearchRowItemContent with the shared time, label, selected key and callbacks. Variant 1 takes a
 * single LiveSearchItem, works out whether it is live at nowMs and opens it through
 * CursorUtil.openSlot, passing the context and the four states.
 */
package app.epg.jobs;

import java.util.List;

import android.content.Context;

import J.N0_2;

import app.channels2.CursorUtil;
import app.epg3.GroupSelector;
import app.sync.LiveSearchItem;

public final class SearchRowBuilder extends E4.l_2 implements D4.c_2 {
	public final int variant;
	/**
	 * These Object fields hold different types per variant. Variant 0 stores an ActionType, a
	 * String and three callbacks; variant 1 stores a Context, an N0_2 and three J.U_2 states. j
	 * casts the fields to match the variant.
	 */
	public final Object groupOrContext;
	public final long nowMs;
	public final J.U_2 selectedKey;
	public final Object labelOrState;
	public final Object selectOrState;
	public final Object firstToggleOrState;
	public final Object secondToggleOrState;

	public SearchRowBuilder(ActionType actionType, long now, String str, J.U_2 mutableState, D4.c_2 function1, D4.e_2 function2, D4.e_2 function22) {
		super(1);
		this.variant = 0;
		this.groupOrContext = actionType;
		this.nowMs = now;
		this.labelOrState = str;
		this.selectedKey = mutableState;
		this.selectOrState = function1;
		this.firstToggleOrState = function2;
		this.secondToggleOrState = function22;
	}

	@Override
	public final Object j(Object obj) {
		boolean isLive = false;
		switch (this.variant) {
			case 0:
				androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
				E4.k_2.f("$this$LazyRow", lazyListScope);
				List list = ((ActionType) this.groupOrContext).items;
				int size = list.size();
				GroupSelector groupSelector = new GroupSelector(24, list);
				GroupSelector groupSelector2 = new GroupSelector(25, list);
				J.U_2 mutableState2 = this.selectedKey;
				SearchRowItemContent searchRowItemContent = new SearchRowItemContent(list, this.nowMs, (String) this.labelOrState, mutableState2, (D4.c_2) this.selectOrState, (D4.e_2) this.firstToggleOrState, (D4.e_2) this.secondToggleOrState);
				// The item count is the list's size, which is the same list SearchRowItemContent
				// indexes into for each slot.
				lazyListScope.items(size, groupSelector, groupSelector2, new R.b_2(-632812321, true, searchRowItemContent));
				return q4.m_2.a;
			default:
				LiveSearchItem liveSearchItem = (LiveSearchItem) obj;
				E4.k_2.f("it", liveSearchItem);
				Long start = liveSearchItem.startMs;
				// A missing start or end is read as 0, which fails the checks below, so an item
				// lacking either time is never treated as live.
				long longValue = start != null ? start.longValue() : 0L;
				Long end = liveSearchItem.endMs;
				long longValue2 = end != null ? end.longValue() : 0L;
				if (longValue > 0 && longValue2 > longValue) {
					long now = this.nowMs;
					// The live window is half-open: with start 1000 and end 2000, now 1000 counts
					// as live but now 2000 does not.
					if (longValue <= now && now < longValue2) {
						isLive = true;
					}
				}
				CursorUtil.openSlot(this.selectedKey, (Context) this.groupOrContext, (N0_2) this.labelOrState, (J.U_2) this.selectOrState, (J.U_2) this.firstToggleOrState, (J.U_2) this.secondToggleOrState, liveSearchItem, isLive, true);
				return q4.m_2.a;
		}
	}

	public SearchRowBuilder(long now, J.U_2 mutableState, Context context, N0_2 animatedState, J.U_2 mutableState2, J.U_2 mutableState3, J.U_2 mutableState4) {
		super(1);
		this.variant = 1;
		this.nowMs = now;
		this.selectedKey = mutableState;
		this.groupOrContext = context;
		this.labelOrState = animatedState;
		this.selectOrState = mutableState2;
		this.firstToggleOrState = mutableState3;
		this.secondToggleOrState = mutableState4;
	}
}
