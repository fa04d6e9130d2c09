/*
 * Composable body for one LazyRow slot. From the item scope and index it looks up the
 * LiveSearchItem, decides whether that item is the selected one and draws it with
 * CursorUtil.SearchSlotItem. Its three handlers are remembered in separate replaceable groups and
 * are rebuilt only when their inputs change.
 */
package app.epg.jobs;

import java.util.List;

import app.channels2.CursorUtil;
import app.sync.LiveSearchItem;

public final class SearchRowItemContent extends E4.l_2 implements D4.g_2 {
	public final List items;
	public final long nowMs;
	public final String label;
	public final J.U_2 selectedKey;
	public final D4.c_2 onSelect;
	public final D4.e_2 onFirstToggle;
	public final D4.e_2 onSecondToggle;

	public SearchRowItemContent(List list, long now, String str, J.U_2 mutableState, D4.c_2 function1, D4.e_2 function2, D4.e_2 function22) {
		super(4);
		this.items = list;
		this.nowMs = now;
		this.label = str;
		this.selectedKey = mutableState;
		this.onSelect = function1;
		this.onFirstToggle = function2;
		this.onSecondToggle = function22;
	}

	@Override
	public final Object S(Object obj, Object obj2, Object obj3, Object obj4) {
		androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
		int intValue = ((Number) obj2).intValue();
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
		int intValue2 = ((Number) obj4).intValue();
		E4.k_2.f("$this$items", lazyItemScope);
		// The changed flags record whether the scope (mask 14) and the index (mask 112) changed.
		// When the caller left either unknown, the composer is asked, and 4 or 2 (or 32 or 16) is
		// set accordingly.
		if ((intValue2 & 14) == 0) {
			intValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
		}
		if ((intValue2 & 112) == 0) {
			intValue2 |= composer.changed(intValue) ? 32 : 16;
		}
		// The body is skipped only when the masked flags equal 146, which requires both parameters
		// to be marked unchanged, and the composer also reports that it may skip.
		if ((intValue2 & 731) == 146 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			LiveSearchItem liveSearchItem = (LiveSearchItem) this.items.get(intValue);
			J.U_2 mutableState = this.selectedKey;
			// An item counts as selected when E4.k_2.a finds its key equal to the string held in
			// selectedKey.
			boolean isSelected = E4.k_2.a((String) mutableState.getValue(), liveSearchItem.key);
			// Each group key must stay fixed and distinct, so that the composer pairs each
			// remembered value with the right handler.
			composer.startReplaceableGroup(1230728145);
			boolean changed = composer.changed(mutableState) | composer.changed(liveSearchItem);
			D4.c_2 function1 = this.onSelect;
			boolean selectChanged = changed | composer.changedInstance(function1);
			Object selectHandler = composer.rememberedValue();
			Object emptySlot = J.l_2.a;
			// The handler is rebuilt when the state, the item or the select callback changed, or
			// when the remembered value is J.l_2.a. Otherwise the earlier instance is reused
			// across recompositions.
			if (selectChanged || selectHandler == emptySlot) {
				// This item-first constructor selects variant 1 of SelectionToggleHandler, which
				// writes the item's key into selectedKey.
				selectHandler = new SelectionToggleHandler(liveSearchItem, function1, mutableState);
				composer.updateRememberedValue(selectHandler);
			}
			D4.c_2 function12 = (D4.c_2) selectHandler;
			composer.endReplaceableGroup();
			composer.startReplaceableGroup(1230728558);
			D4.e_2 function2 = this.onFirstToggle;
			boolean firstChanged = composer.changedInstance(function2) | composer.changed(liveSearchItem);
			Object firstHandler = composer.rememberedValue();
			if (firstChanged || firstHandler == emptySlot) {
				// The first and second toggle callbacks get ItemActionHandler variants 0 and 1,
				// each bound to this item.
				firstHandler = new ItemActionHandler(function2, liveSearchItem, 0);
				composer.updateRememberedValue(firstHandler);
			}
			D4.c_2 function13 = (D4.c_2) firstHandler;
			composer.endReplaceableGroup();
			composer.startReplaceableGroup(1230728631);
			D4.e_2 function22 = this.onSecondToggle;
			boolean secondChanged = composer.changedInstance(function22) | composer.changed(liveSearchItem);
			Object secondHandler = composer.rememberedValue();
			if (secondChanged || secondHandler == emptySlot) {
				secondHandler = new ItemActionHandler(function22, liveSearchItem, 1);
				composer.updateRememberedValue(secondHandler);
			}
			D4.c_2 function14 = (D4.c_2) secondHandler;
			composer.endReplaceableGroup();
			CursorUtil.SearchSlotItem(liveSearchItem, this.nowMs, this.label, isSelected, function12, function13, function14, composer, 0);
		}
		return q4.m_2.a;
	}
}
