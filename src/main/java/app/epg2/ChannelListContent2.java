/*
 * Fills a LazyColumn scope with exactly one of three contents, tested in order: a single
 * placeholder item when showPlaceholder is true, a single empty-state item built from
 * EmptyChannelsContent when channels is empty, or one row per channel drawn by ChannelListItems.
 * The empty-state item gets selectedIndex as its group index along with groups and hiddenGroups.
 * The rows get tab, tabIndex as their selected index, favoriteKeys, keySelector and focusedIndex.
 */
package app.epg2;

import java.util.List;
import java.util.Set;

public final class ChannelListContent2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final List channels;
    public final boolean showPlaceholder;
    public final Set favoriteKeys;
    public final Integer focusedIndex;
    public final List groups;
    public final kotlin.jvm.functions.Function1 keySelector;
    public final Set hiddenGroups;
    public final int selectedIndex;
    public final int tabIndex;
    public final GroupMode tab;

    public ChannelListContent2(boolean z, List list, int i, List list2, Set set, GroupMode groupMode, int i2, Set set2, kotlin.jvm.functions.Function1 function1, Integer num) {
        super(1);
        this.showPlaceholder = z;
        this.channels = list;
        this.selectedIndex = i;
        this.groups = list2;
        this.hiddenGroups = set;
        this.tab = groupMode;
        this.tabIndex = i2;
        this.favoriteKeys = set2;
        this.keySelector = function1;
        this.focusedIndex = num;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        E4.Intrinsics.f("$this$LazyColumn", listScope);
        // The placeholder wins even when channels already holds items, because it is tested before
        // emptiness.
        if (showPlaceholder) {
            o0.D_2.q(listScope, null, StorageStatus.placeholderItem, 3);
        } else if (channels.isEmpty()) {
            o0.D_2.q(listScope, null, new R.ComposableLambdaImpl(1956519812, true, new EmptyChannelsContent(selectedIndex, groups, hiddenGroups)), 3);
        } else {
            List list = channels;
            ListItemContentType multiLambda = new ListItemContentType(22, list);
            ChannelListItems channelListItems = new ChannelListItems(list, tab, tabIndex, favoriteKeys, keySelector, focusedIndex);
            // The count is the list size, and ChannelListItems indexes the same list, so every
            // index it receives is in range; a null key argument leaves keys to the scope's
            // default.
            listScope.items(list.size(), null, multiLambda, new R.ComposableLambdaImpl(-1091073711, true, channelListItems));
        }
        return q4.Unit.INSTANCE;
    }
}
