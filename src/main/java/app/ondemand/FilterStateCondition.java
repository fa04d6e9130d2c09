/*
 * Key handler for a focused list. Up and Down ask BrowseHelpers to move to the neighbouring index
 * of the filtered items, and Left and Right are passed to the $onMove callback as -1 and +1. It
 * returns whether the key was handled, and any other key yields false.
 */
package app.ondemand;

import java.util.List;

public final class FilterStateCondition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int $switch;
    public final int $focusedIndex;
    public final kotlin.jvm.functions.Function1 $onMove;
    public final List $filteredItems;
    public final androidx.compose.foundation.lazy.LazyListState $listState;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final List $selectedCard;

    /**
     * The first int is the focused index and the last int selects the branch; swapping them
     * changes both which helper runs and which indices are targeted.
     */
    public FilterStateCondition(int i, kotlin.jvm.functions.Function1 function1, List list, androidx.compose.foundation.lazy.LazyListState lazyListState, kotlinx.coroutines.CoroutineScope coroutineScope, List list2, int i2) {
        super(1);
        this.$switch = i2;
        this.$focusedIndex = i;
        this.$onMove = function1;
        this.$filteredItems = list;
        this.$listState = lazyListState;
        this.$scope = coroutineScope;
        this.$selectedCard = list2;
    }

    @Override
    public final Object invoke(Object obj) {
        long keyCode = ((j0.Key) obj).keyCode;
        boolean handled;
        // $switch 0 moves with scrollToIndex and any other value with selectIndex; the Left and
        // Right handling is the same in both branches.
        switch (this.$switch) {
            case 0:
                if (j0.Key.equalsImpl0(keyCode, j0.Key.DirectionUp)) {
                    // Targets are the focused index plus or minus one: with $focusedIndex 4, Up
                    // asks for 3 and Down for 5. No range check is made here, so an out-of-range
                    // index is left to the helper.
                    handled = BrowseHelpers.scrollToIndex(this.$filteredItems, this.$listState, this.$scope, this.$selectedCard, this.$focusedIndex - 1);
                } else if (j0.Key.equalsImpl0(keyCode, j0.Key.DirectionDown)) {
                    handled = BrowseHelpers.scrollToIndex(this.$filteredItems, this.$listState, this.$scope, this.$selectedCard, this.$focusedIndex + 1);
                } else if (j0.Key.equalsImpl0(keyCode, j0.Key.DirectionLeft)) {
                    // The callback's result is unboxed, so it must return a non-null Boolean.
                    handled = (Boolean) this.$onMove.invoke(-1);
                } else if (j0.Key.equalsImpl0(keyCode, j0.Key.DirectionRight)) {
                    handled = (Boolean) this.$onMove.invoke(1);
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            default:
                if (j0.Key.equalsImpl0(keyCode, j0.Key.DirectionUp)) {
                    handled = BrowseHelpers.selectIndex(this.$filteredItems, this.$listState, this.$scope, this.$selectedCard, this.$focusedIndex - 1);
                } else if (j0.Key.equalsImpl0(keyCode, j0.Key.DirectionDown)) {
                    handled = BrowseHelpers.selectIndex(this.$filteredItems, this.$listState, this.$scope, this.$selectedCard, this.$focusedIndex + 1);
                } else if (j0.Key.equalsImpl0(keyCode, j0.Key.DirectionLeft)) {
                    handled = (Boolean) this.$onMove.invoke(-1);
                } else if (j0.Key.equalsImpl0(keyCode, j0.Key.DirectionRight)) {
                    handled = (Boolean) this.$onMove.invoke(1);
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
        }
    }
}
