/*
 * A two-argument lambda that holds every input of one composable call and replays it: invoke casts
 * its first argument to a Composer and forwards the stored lists, sets, indices, flags, focus
 * requester and modifier to Defaults.ChannelGroupContent. Before forwarding, changedFlags has its
 * lowest bit forced on and passes through J.q_2.Z. mask passes through the same call unchanged,
 * and flags goes straight through. All fields are final and set once, so each invocation forwards
 * the same inputs.
 */
package app.epg2;

import java.util.List;
import java.util.Set;

public final class ChannelGroupScreen extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int channelIndex;
    public final int changedFlags;
    public final List channels;
    public final Set favoriteKeys;
    public final int flags;
    public final Integer focusedIndex;
    public final List groups;
    public final int groupIndex;
    public final Set hiddenGroups;
    public final boolean isEditing;
    public final boolean isLoading;
    public final kotlin.jvm.functions.Function1 keySelector;
    public final int mask;
    public final androidx.compose.ui.focus.FocusRequester listState;
    public final Integer selectedIndex;
    public final androidx.compose.ui.Modifier scrollState;
    public final GroupMode tab;

    /**
     * Parameter order differs from field order: two lists, the mode, two int indices, two nullable
     * Integers, two booleans, two sets, the key function, focus requester, modifier, then
     * changedFlags, mask and flags.
     */
    public ChannelGroupScreen(List list, List list2, GroupMode groupMode, int i, int i2, Integer num, Integer num2, boolean z, boolean z2, Set set, Set set2, kotlin.jvm.functions.Function1 function1, androidx.compose.ui.focus.FocusRequester listState, androidx.compose.ui.Modifier scrollState, int i3, int i4, int i5) {
        super(2);
        this.channels = list;
        this.groups = list2;
        this.tab = groupMode;
        this.groupIndex = i;
        this.channelIndex = i2;
        this.selectedIndex = num;
        this.focusedIndex = num2;
        this.isLoading = z;
        this.isEditing = z2;
        this.favoriteKeys = set;
        this.hiddenGroups = set2;
        this.keySelector = function1;
        this.listState = listState;
        this.scrollState = scrollState;
        this.changedFlags = i3;
        this.mask = i4;
        this.flags = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only unboxed and its value is dropped; the stored changedFlags,
        // mask and flags are what reach ChannelGroupContent.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 sets the lowest bit before the call, so a stored changedFlags of 6 is passed on
        // as 7, while 7 stays 7.
        int updatedFlags = J.q_2.Z(this.changedFlags | 1);
        int updatedMask = J.q_2.Z(this.mask);
        androidx.compose.ui.Modifier scrollState = this.scrollState;
        int i = this.flags;

        Defaults.ChannelGroupContent(channels, groups, tab, groupIndex, channelIndex, selectedIndex, focusedIndex, isLoading, isEditing, favoriteKeys, hiddenGroups, keySelector, listState, scrollState, composer, updatedFlags, updatedMask, i);
        return q4.Unit.INSTANCE;
    }
}
